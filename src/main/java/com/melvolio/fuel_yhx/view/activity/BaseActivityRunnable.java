/*
 * Wraps BaseActivity.delayedInit in a Runnable so it can be posted and run later.
 */
package com.melvolio.fuel_yhx.view.activity;

class BaseActivityRunnable implements Runnable {
    final BaseActivity activity;

    BaseActivityRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.delayedInit();
    }
}
