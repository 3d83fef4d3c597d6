/*
 * Forwards the password screen's back click to ModifyPasswordActivity.onClicked through the
 * debouncing base, which ignores further clicks until re-enabled.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPasswordBackClickListener extends DebouncingOnClickListener {

    final ModifyPasswordActivity_ViewBinding binding;
    final ModifyPasswordActivity activity;

    ModifyPasswordBackClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
