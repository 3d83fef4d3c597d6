/*
 * Forwards each recharge amount chosen from the package list to
 * FuelPackageRechargeActivity.setRechargeAmount, always with null as the second argument.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.adapter.FuelRechargePackageAdapter;

class FuelRechargePackageSelectListener implements FuelRechargePackageAdapter.PackageSelectedListener {

    final FuelPackageRechargeActivity activity;

    FuelRechargePackageSelectListener(FuelPackageRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPackageSelected(RechargeAmountBean data) {
        activity.setRechargeAmount(data, null);
    }
}
