/*
 * Sends a debounced tap on a second bound view of the fuel package recharge screen to the
 * activity's onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelPackageRechargeClickListener2 extends DebouncingOnClickListener {

    final FuelPackageRechargeActivity_ViewBinding binding;
    final FuelPackageRechargeActivity activity;

    FuelPackageRechargeClickListener2(FuelPackageRechargeActivity_ViewBinding binding, FuelPackageRechargeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared onClicked handler receives the tapped view and branches on it to pick the
        // action.
        activity.onClicked(view);
    }
}
