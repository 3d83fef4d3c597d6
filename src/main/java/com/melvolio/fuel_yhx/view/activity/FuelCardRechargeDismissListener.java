/*
 * Non-debounced click handler that only closes the recharge screen's card-select dialog, without
 * choosing a card.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

class FuelCardRechargeDismissListener implements View.OnClickListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeDismissListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cardSelectDialog.dismiss();
    }
}
