package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

/**
 * Confirm callback that cancels the order shown. It reads owner.data at
 * click time, so the order data must already be loaded.
 */
class OrderDetailCancelConfirmListener implements ConfirmDialog.ConfirmCallback {

    OrderDetailCancelConfirmListener(FuelCardOrderDetailActivity owner) {
        this.owner = owner;
    }

    private final FuelCardOrderDetailActivity owner;

    @Override
    public void onClick() {
        FuelCardOrderDetailActivity orderDetailActivity = owner;
        orderDetailActivity.presenter.cancelOrder(orderDetailActivity.data.getId());
    }
}
