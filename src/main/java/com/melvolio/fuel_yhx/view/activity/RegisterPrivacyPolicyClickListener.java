/*
 * Relays a debounced click on a RegisterActivity view to the activity's onClicked, which decides
 * what the tap does.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPrivacyPolicyClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterPrivacyPolicyClickListener(RegisterActivity_ViewBinding binding,
      RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class drops taps that arrive too quickly after the last one.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
