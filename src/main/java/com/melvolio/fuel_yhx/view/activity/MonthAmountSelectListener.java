/*
 * Passes a MobilePackageBean.Money picked in RechargeMonthAmountAdapter on to
 * MobileRechargeActivity.onMoneySelected, adding no checks or state of its own.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import com.melvolio.fuel_yhx.view.adapter.RechargeMonthAmountAdapter;

class MonthAmountSelectListener implements RechargeMonthAmountAdapter.OnMonthAmountSelectedListener {

    final MobileRechargeActivity activity;

    MonthAmountSelectListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthAmountSelected(MobilePackageBean.Money money) {
        activity.onMoneySelected(money);
    }
}
