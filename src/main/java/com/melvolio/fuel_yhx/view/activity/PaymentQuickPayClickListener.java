/*
 * Sends each click that the debouncing base lets through to PaymentActivity.onClicked, which picks
 * the action from the view's id.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentQuickPayClickListener extends DebouncingOnClickListener {

    final PaymentActivity_ViewBinding binding;
    final PaymentActivity activity;

    PaymentQuickPayClickListener(PaymentActivity_ViewBinding binding, PaymentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Same call as the other payment buttons' listeners make.
        activity.onClicked(view);
    }
}
