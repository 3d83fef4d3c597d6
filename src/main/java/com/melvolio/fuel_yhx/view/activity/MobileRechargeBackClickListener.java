/*
 * Sends the mobile recharge screen's back click to MobileRechargeActivity.onClicked. ButterKnife's
 * debounce drops repeats until the main thread re-enables clicks.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileRechargeBackClickListener extends DebouncingOnClickListener {
    final MobileRechargeActivity_ViewBinding binding;
    final MobileRechargeActivity activity;

    MobileRechargeBackClickListener(MobileRechargeActivity_ViewBinding binding, MobileRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
