/*
 * Debounced submit click for mobile recharge, forwarded to MobileRechargeActivity.onClicked, so a
 * fast double tap produces one call rather than two.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileRechargeSubmitClickListener extends DebouncingOnClickListener {
    final MobileRechargeActivity_ViewBinding binding;
    final MobileRechargeActivity activity;

    MobileRechargeSubmitClickListener(MobileRechargeActivity_ViewBinding binding, MobileRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
