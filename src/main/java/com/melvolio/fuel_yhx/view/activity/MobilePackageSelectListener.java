/*
 * Forwards a plan chosen in MobileRechargePackageAdapter to
 * MobileRechargeActivity.onMontySelected, passing the Monty item exactly as the adapter supplies
 * it.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import com.melvolio.fuel_yhx.view.adapter.MobileRechargePackageAdapter;

class MobilePackageSelectListener implements MobileRechargePackageAdapter.OnPackageSelectedListener {
    final MobileRechargeActivity activity;

    MobilePackageSelectListener(MobileRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPackageSelected(MobilePackageBean.Monty monty) {
        this.activity.onMontySelected(monty);
    }
}
