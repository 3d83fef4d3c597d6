/*
 * Sends a debounced tap on another bound view of the fuel card recharge screen to
 * FuelCardRechargeActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardRechargeSwitchClickListener extends DebouncingOnClickListener {

    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeSwitchClickListener(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler is shared with the other recharge-screen listener, so it relies on the
        // passed view to choose its action.
        activity.onClicked(view);
    }
}
