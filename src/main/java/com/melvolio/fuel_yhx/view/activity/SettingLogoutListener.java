/*
 * Calls the SettingActivity presenter's logout when a ConfirmDialog is confirmed.
 */
package com.melvolio.fuel_yhx.view.activity;

import app.ui.dialog.ConfirmDialog;

class SettingLogoutListener implements ConfirmDialog.ConfirmCallback {

    final SettingActivity activity;

    SettingLogoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    /**
     * The presenter is read at confirm time, so it must be set on the activity by then.
     */
    @Override
    public void onClick() {
        activity.presenter.logout();
    }
}
