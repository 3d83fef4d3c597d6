/*
 * Runnable that calls the call charge order list fragment's loadData each time it runs.
 */
package com.melvolio.fuel_yhx.view.fragment;

class CallChargeOrderLoadTask implements Runnable {
   final CallChargeOrderListFragment fragment;

  CallChargeOrderLoadTask(CallChargeOrderListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.loadData();
  }
}
