/*
 * A confirmation dialog callback that asks MineFragment's presenter to log out when the dialog's
 * confirm action fires.
 */
package com.melvolio.fuel_yhx.view.fragment;

import app.ui.dialog.ConfirmDialog;

class MineFragmentLogoutCallback implements ConfirmDialog.ConfirmCallback {
  final MineFragment fragment;

  MineFragmentLogoutCallback(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick() {
    fragment.presenter.logout();
  }
}
