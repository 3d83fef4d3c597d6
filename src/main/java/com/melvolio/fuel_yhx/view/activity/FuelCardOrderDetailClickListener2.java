/*
 * Hands each debounced click on a bound view to the activity's onClicked, keeping the view binding
 * next to the activity reference.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailClickListener2 extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;

  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailClickListener2(FuelCardOrderDetailActivity_ViewBinding binding,
      FuelCardOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is passed through unchanged, so onClicked can switch on its id.
    activity.onClicked(p0);
  }
}
