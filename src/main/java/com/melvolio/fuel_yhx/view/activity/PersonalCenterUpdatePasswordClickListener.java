/*
 * Sends a debounced tap on a bound view of the personal center screen to
 * PersonalCenterActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterUpdatePasswordClickListener extends DebouncingOnClickListener {

    final PersonalCenterActivity_ViewBinding binding;
    final PersonalCenterActivity activity;

    PersonalCenterUpdatePasswordClickListener(PersonalCenterActivity_ViewBinding binding, PersonalCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, since the same onClicked handles this screen's other
        // listener and must tell them apart.
        activity.onClicked(view);
    }
}
