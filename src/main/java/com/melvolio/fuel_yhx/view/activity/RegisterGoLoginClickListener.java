/*
 * Routes a debounced tap on a bound view of the registration screen to RegisterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterGoLoginClickListener extends DebouncingOnClickListener {

    final RegisterActivity_ViewBinding binding5;
    final RegisterActivity activity;

    RegisterGoLoginClickListener(RegisterActivity_ViewBinding binding5, RegisterActivity activity) {
        this.binding5 = binding5;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared handler receives the tapped view and uses it to choose what happens next.
        activity.onClicked(view);
    }
}
