/*
 * Reads the resultStatus entry of a payment result map and opens the order list for either of the
 * two accepted status codes.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

class PaymentResultConsumer implements Consumer<Map<String, String>> {
    final PaymentActivity activity;

    PaymentResultConsumer(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Map<String, String> resultMap) throws Exception {
        String resultStatus = resultMap.get("resultStatus");

        // Any other status, or a missing key that yields null, leaves the screen as it is.
        if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
            this.activity.navigateToOrderList();
        }
    }
}
