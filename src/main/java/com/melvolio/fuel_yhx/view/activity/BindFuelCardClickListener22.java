/*
 * Sends a debounced tap on another bound view of the fuel-card binding screen to
 * BindFuelCardActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindFuelCardClickListener22 extends DebouncingOnClickListener {

    final BindFuelCardActivity_ViewBinding binding;
    final BindFuelCardActivity activity;

    BindFuelCardClickListener22(BindFuelCardActivity_ViewBinding binding, BindFuelCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's single onClicked handler is shared, so it uses the passed view to pick
        // the action.
        activity.onClicked(view);
    }
}
