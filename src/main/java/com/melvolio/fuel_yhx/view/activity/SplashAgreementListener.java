/*
 * On privacy-dialog confirm, saves hasRead as true before calling SplashActivity.next, so the flag
 * is stored first.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.PrivacyDialog.PrivacyCallback;

import com.blankj.utilcode.util.SPUtils;

class SplashAgreementListener implements PrivacyCallback {
  final SplashActivity activity;

  SplashAgreementListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    SPUtils.getInstance().put("hasRead", true);
    activity.next();
  }
}
