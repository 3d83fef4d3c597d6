/*
 * Debounced submit click on the fuel-card recharge screen, passed to
 * FuelCardRechargeActivity.onClicked, which receives the clicked view and decides what happens.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardRechargeSubmitClickListener extends DebouncingOnClickListener {
    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeSubmitClickListener(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
