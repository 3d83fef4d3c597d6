/*
 * Debounced title-bar click for the package-plan screen, passed on to
 * FuelCardPackagePlanActivity.onClicked, which receives the clicked view as its argument.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardPackageTitleClickListener extends DebouncingOnClickListener {
    final FuelCardPackagePlanActivity_ViewBinding binding;
    final FuelCardPackagePlanActivity activity;

    FuelCardPackageTitleClickListener(FuelCardPackagePlanActivity_ViewBinding binding, FuelCardPackagePlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
