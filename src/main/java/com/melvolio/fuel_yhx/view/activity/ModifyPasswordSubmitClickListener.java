/*
 * Debounced submit click on the password screen, handed to ModifyPasswordActivity.onClicked, so a
 * quick double tap reaches the activity only once.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordSubmitClickListener extends DebouncingOnClickListener {

    final ModifyPasswordActivity_ViewBinding binding;
    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
