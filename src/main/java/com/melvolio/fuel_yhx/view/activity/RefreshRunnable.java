/*
 * Runnable that reloads MineFuelCardActivity's data by calling its initData each time it runs.
 */
package com.melvolio.fuel_yhx.view.activity;

class RefreshRunnable implements Runnable {

    RefreshRunnable(MineFuelCardActivity activity) {
        this.activity = activity;
    }

    private final MineFuelCardActivity activity;

    @Override
    public void run() {
        activity.initData();
    }
}
