/*
 * Wraps BaseTitleActivity.delayedInit in a Runnable so it can be posted to a handler and run
 * later.
 */
package com.melvolio.fuel_yhx.view.activity;

class BaseTitleActivityRunnable implements Runnable {
    final BaseTitleActivity activity;

    BaseTitleActivityRunnable(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.delayedInit();
    }
}
