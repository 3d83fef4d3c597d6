/*
 * Forwards each click on the views it is attached to into
 * FuelCardOrderDetailActivity.onClicked(View), which branches on the clicked view; the butterknife
 * debouncing base drops a rapid repeat click before doClick runs.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;
  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailClickListener(FuelCardOrderDetailActivity_ViewBinding binding, FuelCardOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicked(p0);
  }
}
