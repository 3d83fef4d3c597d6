/*
 * Turns the checked radio into the activity's status and shows that tab.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.widget.RadioGroup;

import com.melvolio.fuel_yhx.R;

/**
 * Switches the coupon tab for the checked radio: available 0, used 1, expired 2.
 */
class FuelCouponTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
  final MineFuelCouponActivity activity;

  FuelCouponTypeChangeListener(MineFuelCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Example: checking type_used stores 1 and then calls switchTab(1); any other id returns
    // early, leaving status and the tab unchanged.
    switch (checkedId) {
      case R.id.type_available:
        activity.status = 0;
        break;
      case R.id.type_used:
        activity.status = 1;
        break;
      case R.id.type_expired:
        activity.status = 2;
        break;
      default:
        return;
    }
    activity.switchTab(activity.status);
  }
}
