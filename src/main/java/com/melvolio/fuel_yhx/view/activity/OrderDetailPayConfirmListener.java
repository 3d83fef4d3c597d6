/*
 * Confirm-dialog callback that asks the order screen's presenter to pay for the shown order. It
 * reads owner.data's id at click time, so the order must already be loaded.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

class OrderDetailPayConfirmListener implements ConfirmDialog.ConfirmCallback {

    OrderDetailPayConfirmListener(FuelCardOrderDetailActivity owner) {
        this.owner = owner;
    }

    private final FuelCardOrderDetailActivity owner;

    @Override
    public void onClick() {

        FuelCardOrderDetailActivity orderDetailActivity = owner;
        orderDetailActivity.presenter.payOrder(orderDetailActivity.data.getId());
    }
}
