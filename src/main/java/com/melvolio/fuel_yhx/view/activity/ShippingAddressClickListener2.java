/*
 * Debounced click listener that hands each click to ShippingAddressActivity.onClicked, which picks
 * the action by view id.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShippingAddressClickListener2 extends DebouncingOnClickListener {
  final ShippingAddressActivity_ViewBinding binding;

  final ShippingAddressActivity activity;

  ShippingAddressClickListener2(ShippingAddressActivity_ViewBinding binding,
      ShippingAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
