/*
 * When a card is picked in the option list, it is shown on the recharge screen first, and then the
 * card-select dialog is closed.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;

class FuelCardRechargeCardSelectListener implements FuelCardOptionAdapter.FuelCardOptionSelectListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeCardSelectListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardSelected(CardBean bean) {
        activity.showCard(bean);
        activity.cardSelectDialog.dismiss();
    }
}
