/*
 * Runnable that calls the held fragment's onExtraSetup each time it runs.
 */
package com.melvolio.fuel_yhx.view.fragment;

class BaseFragmentTask implements Runnable {
   final BaseFragment fragment;

  BaseFragmentTask(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onExtraSetup();
  }
}
