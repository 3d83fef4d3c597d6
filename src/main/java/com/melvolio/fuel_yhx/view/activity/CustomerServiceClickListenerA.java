/*
 * Relays a debounced click on a CustomerServiceActivity view to the activity's onClicked method,
 * which handles every bound view.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListenerA extends DebouncingOnClickListener {
  final CustomerServiceActivity_ViewBinding binding;
  final CustomerServiceActivity activity;

  CustomerServiceClickListenerA(CustomerServiceActivity_ViewBinding binding,
      CustomerServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only when the base class lets the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onClicked(view);
  }
}
