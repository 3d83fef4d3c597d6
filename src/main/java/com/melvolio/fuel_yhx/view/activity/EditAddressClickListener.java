/*
 * Hands a debounced click on an EditAddressActivity view to the activity's onClicked, where the
 * action is chosen.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;
  final EditAddressActivity activity;

  EditAddressClickListener(EditAddressActivity_ViewBinding binding,
      EditAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Repeat taps in quick succession are dropped by the base class.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
