/*
 * Routes debounced clicks from a bound view to FuelCardOrderDetailActivity.onClicked, holding both
 * the view binding and the activity it was created with.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardOrderDetailSecondClickListener extends DebouncingOnClickListener {
  final FuelCardOrderDetailActivity_ViewBinding binding;

  final FuelCardOrderDetailActivity activity;

  FuelCardOrderDetailSecondClickListener(FuelCardOrderDetailActivity_ViewBinding binding,
      FuelCardOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // ButterKnife's debouncing ignores a click arriving before the previous one's re-enable post
    // runs, so onClicked fires once per tap.
    activity.onClicked(p0);
  }
}
