/*
 * Passes an amount picked in the RechargeAmountAdapter list straight to
 * FuelCardRechargeActivity.showAmount, with no filtering or null check of its own.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.adapter.RechargeAmountAdapter;

class FuelCardRechargeAmountListener implements RechargeAmountAdapter.OnAmountSelectedListener {
    final FuelCardRechargeActivity activity;

    FuelCardRechargeAmountListener(FuelCardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountSelected(RechargeAmountBean amount) {
        activity.showAmount(amount);
    }
}
