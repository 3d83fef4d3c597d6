/*
 * Debounced click on the mobile recharge screen that hands the clicked view to
 * MobileRechargeActivity.onClicked. Taps inside the same debounce window are ignored.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobileRechargeAddClickListener extends DebouncingOnClickListener {
    final MobileRechargeActivity_ViewBinding binding;
    final MobileRechargeActivity activity;

    MobileRechargeAddClickListener(MobileRechargeActivity_ViewBinding binding, MobileRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
