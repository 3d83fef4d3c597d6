package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

/**
 * Confirm callback that submits the primary action for the order shown. It reads owner.data at
 * click time, so the order data must already be loaded.
 */
class OrderDetailPrimaryClickListener implements ConfirmDialog.ConfirmCallback {

    OrderDetailPrimaryClickListener(FuelCardOrderDetailActivity owner) {
        this.owner = owner;
    }

    private final FuelCardOrderDetailActivity owner;

    @Override
    public void onClick() {
        FuelCardOrderDetailActivity orderDetailActivity = owner;
        orderDetailActivity.presenter.cancelOrder(orderDetailActivity.data.getId());
    }
}
