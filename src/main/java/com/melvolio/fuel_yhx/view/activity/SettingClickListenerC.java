/*
 * Hands a debounced click on a SettingActivity view to the activity's onClicked entry point.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListenerC extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingClickListenerC(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The passed view lets onClicked tell the relays apart.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
