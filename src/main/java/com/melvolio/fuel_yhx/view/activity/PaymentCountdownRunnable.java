/*
 * Updates the payment countdown text and reposts itself on the activity's handler every second.
 * Once the deadline has passed, it finishes the activity instead of updating.
 */
package com.melvolio.fuel_yhx.view.activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class PaymentCountdownRunnable implements Runnable {
    final PaymentActivity activity;
    final long endTime;
    SimpleDateFormat format;

    PaymentCountdownRunnable(PaymentActivity activity, long endTime) {
        this.activity = activity;
        this.endTime = endTime;
        format = new SimpleDateFormat("mm:ss");
        // The time left is formatted as a date in UTC, so no zone offset shifts the minutes.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void run() {
        long current = System.currentTimeMillis();
        // The deadline is createTime plus endTime, both in milliseconds. For example, creation at
        // 1,000,000, endTime 900,000 and now 1,775,000 leave 125,000 ms, shown as 02:05.
        long diff = this.activity.createTime + this.endTime - current;

        if (diff <= 0) {
            this.activity.finish();
            return;
        }

        this.activity.countdown.setText(this.format.format(new Date(diff)));
        this.activity.mHandler.postDelayed(this, 1000);
    }
}
