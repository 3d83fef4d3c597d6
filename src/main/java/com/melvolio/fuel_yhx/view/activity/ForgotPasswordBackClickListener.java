/*
 * Click listener for the title back button that passes the clicked view to
 * ForgotPasswordActivity.onClicked; Butter Knife's DebouncingOnClickListener calls doClick and
 * filters out rapid repeated clicks.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordBackClickListener extends DebouncingOnClickListener {
  final ForgotPasswordActivity_ViewBinding binding;
  final ForgotPasswordActivity activity;

  ForgotPasswordBackClickListener(ForgotPasswordActivity_ViewBinding viewBinding,final ForgotPasswordActivity forgotPasswordActivity) {
    binding = viewBinding;
    activity = forgotPasswordActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
