/*
 * Applies a fuel card picked in the card dialog: stores it on the activity, refreshes the card
 * info, then closes the dialog.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;

class FuelCardOptionSelectListener implements FuelCardOptionAdapter.FuelCardOptionSelectListener {

    final FuelPackageRechargeActivity activity;

    FuelCardOptionSelectListener(FuelPackageRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardSelected(CardBean data) {
        // Set first so that refreshCardInfo runs with the new card already in place.
        activity.selectedCard = data;
        activity.refreshCardInfo();
        activity.cardDialog.dismiss();
    }
}
