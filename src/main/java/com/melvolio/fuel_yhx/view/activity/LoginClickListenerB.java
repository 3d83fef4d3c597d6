/*
 * Second LoginActivity relay; a debounced tap goes to the same onClicked method.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListenerB extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginClickListenerB(LoginActivity_ViewBinding binding,
      LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The tapped view tells onClicked which action to take.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
