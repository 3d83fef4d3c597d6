/*
 * Forwards a debounced tap on a bound view of the payment screen to PaymentActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentAlipayClickListener extends DebouncingOnClickListener {

    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentAlipayClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several payment-screen listeners share this handler, so the passed view identifies which
        // control was tapped.
        activity.onClicked(view);
    }
}
