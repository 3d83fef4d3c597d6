/*
 * Delivers a debounced tap on a bound view of the payment screen to PaymentActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentWechatClickListener extends DebouncingOnClickListener {

    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentWechatClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the handler is shared on this screen, the tapped view is passed through to tell
        // this control apart.
        activity.onClicked(view);
    }
}
