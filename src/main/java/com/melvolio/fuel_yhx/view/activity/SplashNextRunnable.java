/*
 * When run, calls SplashActivity.requestPermissions on whatever thread runs it.
 */
package com.melvolio.fuel_yhx.view.activity;

class SplashNextRunnable implements Runnable {
  final SplashActivity activity;

  SplashNextRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.requestPermissions();
  }
}
