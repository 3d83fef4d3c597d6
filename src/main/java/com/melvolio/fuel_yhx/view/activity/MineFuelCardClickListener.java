/*
 * Sends debounced clicks on a bound view to MineFuelCardActivity.onClicked, keeping the view
 * binding together with the activity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFuelCardClickListener extends DebouncingOnClickListener {
  final MineFuelCardActivity_ViewBinding binding;

  final MineFuelCardActivity activity;

  MineFuelCardClickListener(MineFuelCardActivity_ViewBinding binding, MineFuelCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view is passed on so the activity's handler can branch on its id.
    activity.onClicked(p0);
  }
}
