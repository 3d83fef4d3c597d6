/*
 * Forwards debounced clicks on the package-plan screen to FuelCardPackagePlanActivity.onClicked. A
 * second click that arrives before ButterKnife re-enables clicks is ignored.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FuelCardPackageClickListener extends DebouncingOnClickListener {
    final FuelCardPackagePlanActivity_ViewBinding binding;
    final FuelCardPackagePlanActivity activity;

    FuelCardPackageClickListener(FuelCardPackagePlanActivity_ViewBinding binding, FuelCardPackagePlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
