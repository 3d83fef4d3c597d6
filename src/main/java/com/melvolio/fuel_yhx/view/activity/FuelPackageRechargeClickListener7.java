package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: rapid repeat taps are ignored, and the activity's onClicked decides by
 * view.
 */
class FuelPackageRechargeClickListener7 extends DebouncingOnClickListener {

    final FuelPackageRechargeActivity_ViewBinding binding7;
    final FuelPackageRechargeActivity activity;

    FuelPackageRechargeClickListener7(FuelPackageRechargeActivity_ViewBinding binding7, FuelPackageRechargeActivity activity) {
        this.binding7 = binding7;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
