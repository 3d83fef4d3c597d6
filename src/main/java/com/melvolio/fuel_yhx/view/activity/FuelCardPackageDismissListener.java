/*
 * Plain, non-debounced click handler that only closes the package-plan screen's bottom dialog. It
 * leaves the chosen card and the loaded plans untouched.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

class FuelCardPackageDismissListener implements View.OnClickListener {
    final FuelCardPackagePlanActivity activity;

    FuelCardPackageDismissListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bottomDialog.dismiss();
    }
}
