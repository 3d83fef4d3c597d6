/*
 * Debounced click listener that forwards each click to LoginActivity.onClicked, keeping references
 * to both the activity and its binding.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
final LoginActivity activity;

  LoginClickListener2(LoginActivity_ViewBinding binding, LoginActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicked(p0);
  }
}
