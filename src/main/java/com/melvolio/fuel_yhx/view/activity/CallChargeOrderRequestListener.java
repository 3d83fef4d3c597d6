/*
 * On confirmation, builds a parameter map holding the current order's id and hands it to the
 * detail activity's presenter.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

import java.util.HashMap;

class CallChargeOrderRequestListener implements ConfirmDialog.ConfirmCallback {

    final CallChargeOrderDetailActivity activity;

    CallChargeOrderRequestListener(CallChargeOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        HashMap<String, Object> params = new HashMap<>();
        // activity.data must already be loaded when the dialog is confirmed, since its id is read
        // here.
        params.put("orderId", activity.data.getId());
        activity.presenter.setParams(params);
    }
}
