/*
 * Debounced click listener that passes the clicked view to EditAddressActivity.onClicked, and also
 * holds the binding that created it.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressSetDefaultClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;
final EditAddressActivity activity;

  EditAddressSetDefaultClickListener(EditAddressActivity_ViewBinding binding, EditAddressActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
