package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: rapid repeat taps are dropped, and the clicked view goes to the
 * activity's onClicked switch.
 */
class FuelCardRechargeClickListener extends DebouncingOnClickListener {

    final FuelCardRechargeActivity_ViewBinding binding2;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeClickListener(FuelCardRechargeActivity_ViewBinding binding2, FuelCardRechargeActivity activity) {
        this.binding2 = binding2;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
