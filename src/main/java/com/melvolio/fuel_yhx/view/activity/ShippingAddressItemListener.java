package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.view.adapter.ShippingAddressAdapter;

import app.ui.dialog.ConfirmDialog;

/**
 * Row actions of the address list: edit, delete after confirming, and pick (only wired with
 * canSelect).
 */
class ShippingAddressItemListener implements ShippingAddressAdapter.AddressActionListener {
  final ShippingAddressActivity activity;

  ShippingAddressItemListener(ShippingAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEditAddress(AddressBean bean) {
    Intent intent = new Intent(activity, EditAddressActivity.class);
    intent.putExtra("id", String.valueOf(bean.getId()));
    activity.startActivity(intent);
  }

  @Override
  public void onDeleteAddress(AddressBean bean) {
    // The id is kept on the activity; the confirm callback reads it when the user accepts.
    activity.deleteAddressId = String.valueOf(bean.getId());
    if (activity.confirmDialog == null) {
      // The text constructor shows the dialog itself.
      activity.confirmDialog = new ConfirmDialog(activity, null, "确定删除吗？");
      activity.confirmDialog.setCallback(new ShippingAddressConfirmListener(this));
    }
    activity.confirmDialog.show();
  }

  @Override
  public void onAddressClick(AddressBean bean) {
    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", bean));
    activity.finish();
  }
}
