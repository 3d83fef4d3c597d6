/*
 * Debounced click handler on the fuel-card recharge screen that hands the clicked view to
 * FuelCardRechargeActivity.onClicked, with repeat taps within one debounce window dropped.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardRechargeAddClickListener extends DebouncingOnClickListener {
    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeAddClickListener(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
