/*
 * Handles a phone number picked from the option list: shows it, asks the presenter for that
 * number's plan statistics, then closes the option dialog.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.view.adapter.SimpleOptionAdapter;

class CallChargePhoneSelectListener implements SimpleOptionAdapter.OptionSelectListener {

    final CallChargePackagePlanActivity activity;

    CallChargePhoneSelectListener(CallChargePackagePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(String data) {
        activity.phoneNoView.setText(data);
        activity.presenter.loadPlanStatistics(data);
        activity.optionDialog.dismiss();
    }
}
