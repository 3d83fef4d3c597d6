/*
 * Forwards a debounced tap on a bound view of the registration screen to
 * RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBackClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding3;
    final RegisterActivity activity;

    RegisterBackClickListener(RegisterActivity_ViewBinding binding3, RegisterActivity activity) {
        this.binding3 = binding3;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Six listeners share this handler, so the tapped view is what identifies this control.
        activity.onClicked(view);
    }
}
