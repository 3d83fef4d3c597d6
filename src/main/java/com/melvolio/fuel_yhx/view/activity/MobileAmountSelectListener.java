/*
 * Relays an amount chosen in RechargeAmountAdapter to MobileRechargeActivity.onAmountSelected
 * unchanged, adding no checks or state of its own.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.adapter.RechargeAmountAdapter;

class MobileAmountSelectListener implements RechargeAmountAdapter.OnAmountSelectedListener {

    final MobileRechargeActivity activity;

    MobileAmountSelectListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountSelected(RechargeAmountBean amount) {
        activity.onAmountSelected(amount);
    }
}
