/*
 * Forwards a debounced tap on a bound view of the fuel card recharge screen to
 * FuelCardRechargeActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardRechargeCouponClickListener extends DebouncingOnClickListener {

    final FuelCardRechargeActivity_ViewBinding binding;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeCouponClickListener(FuelCardRechargeActivity_ViewBinding binding, FuelCardRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClicked serves other listeners too, so the passed view identifies which
        // control was tapped.
        activity.onClicked(view);
    }
}
