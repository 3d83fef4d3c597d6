/*
 * Confirmation-dialog callback that, once the user confirms, tells the call-charge order detail
 * activity to run onDataChanged.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

class CallChargeOrderDetailListener implements ConfirmDialog.ConfirmCallback {

    final CallChargeOrderDetailActivity activity;

    CallChargeOrderDetailListener(CallChargeOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.onDataChanged();
    }
}
