/*
 * Runs an Alipay payment for the order string on subscription and emits the SDK's result map to
 * the observer.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayEmitter implements io.reactivex.ObservableOnSubscribe<Map<String, String>> {

    final PaymentActivity activity;
    final String orderInfo;

    AlipayPayEmitter(PaymentActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Map<String, String>> e) throws Exception {
        // Created once and kept on the activity, so repeat subscriptions reuse the same PayTask.
        if (activity.payTask == null) {
            activity.payTask = new PayTask(activity);
        }
        // payV2 blocks until the payment flow returns, so subscribe off the main thread.
        Map<String, String> result = activity.payTask.payV2(orderInfo, false);
        e.onNext(result);
    }
}
