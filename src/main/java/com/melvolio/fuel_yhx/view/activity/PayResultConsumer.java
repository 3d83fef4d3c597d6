/*
 * Handles the payment result map for the order screen. When "resultStatus" equals "9000" or
 * "8000", it finishes the activity and posts an OrderEvent built with 2 on the default EventBus.
 * Any other status leaves the screen open and posts nothing.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.text.TextUtils;

import com.melvolio.fuel_yhx.entity.event.OrderEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class PayResultConsumer implements io.reactivex.functions.Consumer<Map<String, String>> {
    PayResultConsumer(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    private final FuelCardOrderDetailActivity activity;

    @Override
    public void accept(Map<String, String> result) throws Exception {
        String status = result.get("resultStatus");

        // TextUtils.equals accepts null, so a missing status key matches neither code and nothing
        // happens.
        if (TextUtils.equals(status, "9000") || TextUtils.equals(status, "8000")) {
            activity.finish();
            EventBus.getDefault().post(new OrderEvent(2));
        }
    }
}
