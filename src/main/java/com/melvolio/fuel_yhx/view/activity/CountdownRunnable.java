/*
 * Runs a ten-minute payment countdown for the order detail screen. Each run measures the time left
 * from the activity's createTime and writes it as mm:ss into the status text. It then reposts
 * itself through the activity's handler one second later, and finishes the activity once the time
 * is up.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class CountdownRunnable implements Runnable {

    CountdownRunnable(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
        this.format = new SimpleDateFormat("mm:ss");
        // The time left is formatted as a date in UTC, so no zone offset shifts the minutes.
        this.format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Ten minutes is 600000 ms, so the remaining time stays under an hour and the mm:ss
        // pattern never has to show hours.
        this.timeoutMillis = 10 * 60 * 1000;
    }

    private final FuelCardOrderDetailActivity activity;
    SimpleDateFormat format;
    long timeoutMillis;

    @Override
    public void run() {
        long currentMillis = System.currentTimeMillis();
        long expiredMillis = activity.createTime + timeoutMillis;
        long leftMillis = expiredMillis - currentMillis;
        // createTime must be epoch milliseconds on the same clock as currentTimeMillis. At or past
        // the deadline the loop stops, because nothing reposts the runnable.
        if (leftMillis <= 0) {
            activity.finish();
        } else {
            // Example: an order created 450000 ms ago has 150000 ms left, which is shown as 02:30
            // in the string resource's placeholder.
            String timeStr = String.format(activity.getString(R.string.order_pending_payment_desc_text), format.format(new Date(leftMillis)));
            activity.orderStatusDescView.setText(timeStr);
            activity.mHandler.postDelayed(this, 1000);
        }

    }
}
