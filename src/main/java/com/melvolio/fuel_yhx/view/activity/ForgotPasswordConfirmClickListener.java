/*
 * One of the listeners the view binding attaches; the activity, not this class, decides the action
 * from the view's id.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to ForgotPasswordActivity.onClicked with the clicked view.
 */
class ForgotPasswordConfirmClickListener extends DebouncingOnClickListener {
    final ForgotPasswordActivity_ViewBinding binding;
    final ForgotPasswordActivity activity;

    /**
     * The binding is stored but never read; doClick uses only the activity.
     */
    ForgotPasswordConfirmClickListener(ForgotPasswordActivity_ViewBinding binding, ForgotPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
