/*
 * When a ConfirmDialog is confirmed, opens the phone dialer prefilled with whatever number the
 * given TextView shows, launched from CustomerServiceActivity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.ui.dialog.ConfirmDialog;

class CustomerServiceDialListener implements ConfirmDialog.ConfirmCallback{
    final CustomerServiceActivity activity;
    final TextView phoneNumberView;

    CustomerServiceDialListener(CustomerServiceActivity activity, TextView field){
        this.activity = activity;
        this.phoneNumberView = field;
    }

    /**
     * The number is read from the TextView at confirm time, so later text changes are used;
     * ACTION_DIAL opens the dialer without placing the call.
     */
    @Override
    public void onClick(){
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumberView.getText()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
