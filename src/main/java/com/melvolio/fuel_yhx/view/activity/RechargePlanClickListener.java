/*
 * Opens PackagePlanDetailActivity for a tapped recharge plan. It passes type 1, the plan's fuel
 * loan id, and a label built from the plan's monthly money and month count.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;

import com.melvolio.fuel_yhx.entity.RechargePlanBean;
import com.melvolio.fuel_yhx.view.adapter.MineRechargePlanAdapter;

class RechargePlanClickListener implements MineRechargePlanAdapter.OnPlanClickListener {
    final FuelCardPackagePlanActivity activity;

    RechargePlanClickListener(FuelCardPackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanClick(RechargePlanBean plan) {
        Intent intent = new Intent(activity, PackagePlanDetailActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("fuelLoanId", plan.getFuelLoanId());
        // For example, money 500 and montyTotal 12 give "500元/月12个月".
        intent.putExtra("packageName", plan.getMoney() + "元/月" + plan.getMontyTotal() + "个月");

        activity.startActivity(intent);
    }
}
