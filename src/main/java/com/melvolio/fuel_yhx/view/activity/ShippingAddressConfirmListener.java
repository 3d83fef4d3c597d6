package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

class ShippingAddressConfirmListener implements ConfirmDialog.ConfirmCallback {

    final ShippingAddressItemListener itemListener;

    ShippingAddressConfirmListener(ShippingAddressItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick() {
        ShippingAddressActivity activity = itemListener.activity;
        // deleteAddressId is read at confirm time; the delete is issued before confirmDialog is
        // dismissed.
        activity.presenter.deleteAddress(activity.deleteAddressId);
        itemListener.activity.confirmDialog.dismiss();
    }
}
