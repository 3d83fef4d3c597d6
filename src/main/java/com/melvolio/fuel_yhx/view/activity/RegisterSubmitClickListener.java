/*
 * Delivers a debounced tap on a bound view of the registration screen to
 * RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding4;
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity_ViewBinding binding4, RegisterActivity activity) {
        this.binding4 = binding4;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because all registration listeners end in this handler, the view argument identifies
        // this control.
        activity.onClicked(view);
    }
}
