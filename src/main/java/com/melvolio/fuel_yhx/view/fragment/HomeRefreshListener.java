/*
 * On pull-to-refresh, reloads the home data and schedules HomeRefreshDelayRunnable on the
 * fragment's handler; load-more does nothing.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

class HomeRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
  final HomeFragment fragment;

  HomeRefreshListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    //下拉刷新
    fragment.loadHomeData();
    // Completion is timed at 2000 ms rather than tied to the load finishing, so the refresh ends
    // after two seconds whatever the data's state.
    fragment.mHandler.postDelayed(new HomeRefreshDelayRunnable(this), 2000);
  }

  @Override
  public void onLoadMore() {

  }
}
