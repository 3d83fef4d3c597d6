/*
 * Click handler that only closes the fuel package screen's card dialog, without changing the
 * selected card.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

class FuelPackageDialogDismissListener implements View.OnClickListener {

    final FuelPackageRechargeActivity activity;

    FuelPackageDialogDismissListener(FuelPackageRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardDialog.dismiss();
    }
}
