/*
 * Forwards the recharge screen's back-button click to FuelCardRechargeActivity.onClicked through
 * ButterKnife's debouncing base, so quick double taps reach the activity only once.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardRechargeBackClickListener extends DebouncingOnClickListener {
    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeBackClickListener(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
