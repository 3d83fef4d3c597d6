/*
 * Forwards a debounced tap on a bound view of the registration screen to
 * RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterUserTermsClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding6;
    final RegisterActivity activity;

    RegisterUserTermsClickListener(RegisterActivity_ViewBinding binding6, RegisterActivity activity) {
        this.binding6 = binding6;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler distinguishes this tap from the other five listeners only by the view
        // passed here.
        activity.onClicked(view);
    }
}
