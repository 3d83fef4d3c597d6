/*
 * Same as its sibling listener: a debounced tap on a CallChargePackagePlanActivity view is handed
 * to the activity's shared onClicked handler.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargePackagePlanClickListenerB extends DebouncingOnClickListener {
  final CallChargePackagePlanActivity_ViewBinding binding;
  final CallChargePackagePlanActivity activity;

  CallChargePackagePlanClickListenerB(CallChargePackagePlanActivity_ViewBinding binding,
      CallChargePackagePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * All routing by view happens inside onClicked, not here.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
