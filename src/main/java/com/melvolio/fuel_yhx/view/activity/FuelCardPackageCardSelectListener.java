/*
 * Handles a card picked in the package-plan screen's option list. It reloads recharge plans for
 * that card's id, shows the card's formatted number, and then closes the bottom dialog.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;

import app.common.util.CardNumberFormatter;

class FuelCardPackageCardSelectListener implements FuelCardOptionAdapter.FuelCardOptionSelectListener{

    final FuelCardPackagePlanActivity activity;

    FuelCardPackageCardSelectListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCardSelected(CardBean bean) {
        // Plans are requested before the number is shown.
        activity.loadRechargePlans(bean.getId());
        activity.fuelCardNoView.setText(CardNumberFormatter.format(bean.getCardNumber()));

        activity.bottomDialog.dismiss();
    }
}
