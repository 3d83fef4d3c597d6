/*
 * Emits the result of one payment call for the order screen: subscribe runs PayTask.payV2 with the
 * given pay info and sends the returned map as a single item, without calling onComplete.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class PayOnSubscribe implements io.reactivex.ObservableOnSubscribe<Map<String, String>> {
    PayOnSubscribe(FuelCardOrderDetailActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    private final FuelCardOrderDetailActivity activity;
    private final String payInfo;

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Map<String, String>> emitter) throws Exception {
        // Created once and stored on the activity, so later payments reuse the same task.
        if (activity.payTask == null) {
            activity.payTask = new PayTask(activity);
        }

        emitter.onNext(activity.payTask.payV2(payInfo, false));
    }
}
