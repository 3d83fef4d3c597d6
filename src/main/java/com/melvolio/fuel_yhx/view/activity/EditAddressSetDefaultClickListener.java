package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: every accepted click goes to activity.onClicked with the clicked
 * view.
 */
class EditAddressClickListener2 extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;
final EditAddressActivity activity;

  EditAddressClickListener2(EditAddressActivity_ViewBinding binding, EditAddressActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicked(p0);
  }
}
