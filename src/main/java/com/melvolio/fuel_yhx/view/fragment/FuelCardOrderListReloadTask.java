/*
 * A Runnable that calls the order list fragment's loadData each time it runs.
 */
package com.melvolio.fuel_yhx.view.fragment;

class FuelCardOrderListReloadTask implements Runnable {
  final FuelCardOrderListFragment fragment;

  FuelCardOrderListReloadTask(FuelCardOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.loadData();
  }
}
