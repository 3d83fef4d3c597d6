/*
 * Sends a debounced tap on a bound view of the registration screen to RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterShowHidePasswordClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding2;
    final RegisterActivity activity;

    RegisterShowHidePasswordClickListener(RegisterActivity_ViewBinding binding2, RegisterActivity activity) {
        this.binding2 = binding2;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed through unchanged, as the shared handler relies on it to pick
        // the action.
        activity.onClicked(view);
    }
}
