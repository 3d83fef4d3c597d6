package com.melvolio.fuel_yhx.view.activity;

import android.graphics.Color;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.githang.statusbar.StatusBarCompat;

class MainTabSelectedListener implements BottomNavigationBar.OnTabSelectedListener {
  final MainActivity activity;

  MainTabSelectedListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * onTabUnselected and onTabReselected take no action; only onTabSelected changes the page.
   */
  @Override
  public void onTabUnselected(int position) {}

  @Override
  public void onTabReselected(int position) {}

  /**
   * Moves the pager to the tab's position, so tab order must match page order. Positions 0 and 3
   * get a transparent status bar, 1 and 2 get white, and any other position leaves it unchanged.
   */
  @Override
  public void onTabSelected(int position) {
    activity.mViewPager.setCurrentItem(position);
    switch (position) {
        case 0:
            StatusBarCompat.setStatusBarColor(activity, Color.TRANSPARENT);
            break;
        case 1:
        case 2:
            StatusBarCompat.setStatusBarColor(activity, Color.WHITE);
            break;
        case 3:
            StatusBarCompat.setStatusBarColor(activity, Color.TRANSPARENT);
            break;
        default:
            break;
    }
  }
}
