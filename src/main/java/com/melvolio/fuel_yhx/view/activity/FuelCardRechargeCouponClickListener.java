package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: repeat taps are dropped, and the activity's onClicked decides the action
 * from the view.
 */
class FuelCardRechargeClickListener2 extends DebouncingOnClickListener {

    final FuelCardRechargeActivity_ViewBinding binding4;
    final FuelCardRechargeActivity activity;

    FuelCardRechargeClickListener2(FuelCardRechargeActivity_ViewBinding binding4, FuelCardRechargeActivity activity) {
        this.binding4 = binding4;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
