/*
 * Ends the home list's refresh state by calling refreshComplete on the list, reached through the
 * owning listener's fragment.
 */
package com.melvolio.fuel_yhx.view.fragment;

class HomeRefreshDelayRunnable implements Runnable {
  final HomeRefreshListener refreshListener;

  HomeRefreshDelayRunnable(HomeRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  @Override
  public void run() {
    refreshListener.fragment.homeItemListView.refreshComplete();
  }
}
