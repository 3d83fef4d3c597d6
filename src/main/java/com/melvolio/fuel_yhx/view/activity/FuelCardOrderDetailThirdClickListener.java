/*
 * Forwards debounced view clicks to the shared onClicked handler of FuelCardOrderDetailActivity,
 * storing the binding and activity passed at construction.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailThirdClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;

  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailThirdClickListener(FuelCardOrderDetailActivity_ViewBinding binding,
      FuelCardOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // onClicked receives the exact view tapped and decides what to do from its id.
    activity.onClicked(p0);
  }
}
