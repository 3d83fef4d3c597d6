package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: rapid repeat taps are ignored, and the activity's onClicked decides by
 * view.
 */
class FuelPackageRechargeClickListener8 extends DebouncingOnClickListener {

    final FuelPackageRechargeActivity_ViewBinding binding8;
    final FuelPackageRechargeActivity activity;

    FuelPackageRechargeClickListener8(FuelPackageRechargeActivity_ViewBinding binding8, FuelPackageRechargeActivity activity) {
        this.binding8 = binding8;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
