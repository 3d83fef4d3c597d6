/*
 * Click handler that only closes the plan screen's option dialog, leaving other activity state as
 * it was.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

class CallChargePlanDialogDismissListener implements View.OnClickListener {

    final CallChargePackagePlanActivity activity;

    CallChargePlanDialogDismissListener(CallChargePackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.optionDialog.dismiss();
    }
}
