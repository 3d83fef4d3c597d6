/*
 * Reacts to delete and set-default actions from card list items by recording the chosen index on
 * the activity and showing one shared confirmation dialog. The dialog is built on first use and
 * then reused with new text, and each action's callback is created lazily and swapped in before
 * show.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

import com.melvolio.fuel_yhx.view.adapter.FuelCardAdapter;

class MineFuelCardItemListener implements FuelCardAdapter.FuelCardActionListener {
  final MineFuelCardActivity activity;

  MineFuelCardItemListener(MineFuelCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCardDelete(int index) {
    // Stored before the dialog opens because the confirm callback reads selectedIndex only when
    // the user accepts.
    activity.selectedIndex = index;
    if (activity.cardDialog == null) {
      activity.cardDialog = new ConfirmDialog(activity, null, "确定删除吗？");
    } else {
      activity.cardDialog.setContent("确定删除吗？");
    }

    if (activity.deleteCallback == null) {
      activity.deleteCallback = new MineFuelCardConfirmListener(this);
    }
    activity.cardDialog.setCallback(activity.deleteCallback);
    activity.cardDialog.show();
  }

  @Override
  public void onCardDefault(int index) {
    activity.selectedIndex = index;
    if (activity.cardDialog == null) {
      activity.cardDialog = new ConfirmDialog(activity, null, "确定设置为默认吗？");
    } else {
      activity.cardDialog.setContent("确定设置为默认吗？");
    }

    if (activity.setDefaultCallback == null) {
      activity.setDefaultCallback = new MineFuelCardSetDefaultListener(this);
    }
    activity.cardDialog.setCallback(activity.setDefaultCallback);
    activity.cardDialog.show();
  }
}
