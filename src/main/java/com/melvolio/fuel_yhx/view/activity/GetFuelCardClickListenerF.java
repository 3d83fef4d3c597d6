/*
 * Passes a debounced tap on a GetFuelCardActivity view straight to the activity's onClicked
 * handler.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardClickListenerF extends DebouncingOnClickListener {
  final GetFuelCardActivity_ViewBinding binding;
  final GetFuelCardActivity activity;

  GetFuelCardClickListenerF(GetFuelCardActivity_ViewBinding binding,
      GetFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * onClicked decides what this view's tap does.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
