/*
 * Passes a debounced tap on a bound view of the registration screen to RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSendSmsClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterSendSmsClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClicked serves every registration listener, so the passed view tells them
        // apart.
        activity.onClicked(view);
    }
}
