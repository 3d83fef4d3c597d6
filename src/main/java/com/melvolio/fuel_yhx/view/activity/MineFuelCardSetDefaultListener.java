/*
 * On confirmation, takes the card number at the activity's selected index, passes it to
 * presenter.updateCard, and dismisses the shared dialog.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

import com.melvolio.fuel_yhx.entity.CardBean;

import java.util.List;

class MineFuelCardSetDefaultListener implements ConfirmDialog.ConfirmCallback {
  final MineFuelCardItemListener itemListener;

  MineFuelCardSetDefaultListener(MineFuelCardItemListener itemListener) {
    this.itemListener = itemListener;
  }

  @Override
  public void onClick() {
    List<CardBean> cards = itemListener.activity.cardAdapter.getData();
    // selectedIndex must still be within the adapter's current data, or get throws
    // IndexOutOfBoundsException.
    itemListener.activity.presenter.updateCard(cards.get(itemListener.activity.selectedIndex).getCardNumber());
    itemListener.activity.cardDialog.dismiss();
  }
}
