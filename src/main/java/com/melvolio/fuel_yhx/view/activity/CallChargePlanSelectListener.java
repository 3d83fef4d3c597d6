/*
 * Opens the package plan detail screen for a tapped recharge plan, passing type 2, the plan's fuel
 * loan id and a display label.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;

import com.melvolio.fuel_yhx.entity.RechargePlanBean;
import com.melvolio.fuel_yhx.view.adapter.MineRechargePlanAdapter;

class CallChargePlanSelectListener implements MineRechargePlanAdapter.OnPlanClickListener {

    final CallChargePackagePlanActivity activity;

    CallChargePlanSelectListener(CallChargePackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlanClick(RechargePlanBean data) {
        Intent intent = new Intent(activity, PackagePlanDetailActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("fuelLoanId", data.getFuelLoanId());
        // Label is money, "元/月", then month total, e.g. money 200 and total 6 give "200元/月6个月".
        intent.putExtra("packageName", data.getMoney() + "元/月" + data.getMontyTotal() + "个月");
        activity.startActivity(intent);
    }
}
