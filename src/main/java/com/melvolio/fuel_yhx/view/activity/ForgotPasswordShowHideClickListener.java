/*
 * Debounced click listener that hands each click to ForgotPasswordActivity.onClicked, which picks
 * the action by view id.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordShowHideClickListener extends DebouncingOnClickListener {
  final ForgotPasswordActivity_ViewBinding binding;

  final ForgotPasswordActivity activity;

  ForgotPasswordShowHideClickListener(ForgotPasswordActivity_ViewBinding binding,
      ForgotPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
