package com.melvolio.fuel_yhx.view.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the bottom bar on the page shown, e.g. after MainActivity.selectTab moves the pager.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    activity.mBottomNavigationBar.selectTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {}
}
