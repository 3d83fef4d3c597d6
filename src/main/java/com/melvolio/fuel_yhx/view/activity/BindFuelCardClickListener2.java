/*
 * Passes a debounced tap on a bound view of the fuel-card binding screen to
 * BindFuelCardActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindFuelCardClickListener2 extends DebouncingOnClickListener {

    final BindFuelCardActivity_ViewBinding binding;
    final BindFuelCardActivity activity;

    BindFuelCardClickListener2(BindFuelCardActivity_ViewBinding binding, BindFuelCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Other listeners call the same handler, so the view argument tells it which control was
        // tapped.
        activity.onClicked(view);
    }
}
