/*
 * On confirm, asks the presenter to delete, by card number, the card at the activity's
 * selectedIndex in the adapter's current list, then closes the dialog; selectedIndex must lie
 * within that list.
 */
package com.melvolio.fuel_yhx.view.activity;

import com.melvolio.fuel_yhx.entity.CardBean;
import app.ui.dialog.ConfirmDialog;

import java.util.List;

class MineFuelCardConfirmListener implements ConfirmDialog.ConfirmCallback {
  final MineFuelCardItemListener itemListener;

  MineFuelCardConfirmListener(MineFuelCardItemListener itemListener) {
    this.itemListener = itemListener;
  }

  @Override
  public void onClick() {
    List<CardBean> cards=itemListener.activity.cardAdapter.getData();
    MineFuelCardActivity activity = itemListener.activity;
    activity.presenter.deleteCard(cards.get(activity.
            selectedIndex).getCardNumber());
    itemListener.activity.cardDialog.dismiss();
  }
}
