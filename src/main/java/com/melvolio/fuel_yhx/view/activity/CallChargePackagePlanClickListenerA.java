/*
 * Forwards taps from a view bound on CallChargePackagePlanActivity to that activity's onClicked,
 * with ButterKnife's debouncing dropping rapid repeat taps.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargePackagePlanClickListenerA extends DebouncingOnClickListener {
  final CallChargePackagePlanActivity_ViewBinding binding;
  final CallChargePackagePlanActivity activity;

  CallChargePackagePlanClickListenerA(CallChargePackagePlanActivity_ViewBinding binding,
      CallChargePackagePlanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view passed on is the tapped one, so onClicked can branch on its id.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
