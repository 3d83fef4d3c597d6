/*
 * A Runnable tied to a HomeFragment whose run does nothing.
 */
package com.melvolio.fuel_yhx.view.fragment;

class HomeFragmentEmptyRunnable implements Runnable {
  final HomeFragment fragment;

  HomeFragmentEmptyRunnable(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
  }
}
