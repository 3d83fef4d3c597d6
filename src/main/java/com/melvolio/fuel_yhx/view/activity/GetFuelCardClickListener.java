/*
 * Passes a debounced tap on a bound view of the get-fuel-card screen to
 * GetFuelCardActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetFuelCardClickListener extends DebouncingOnClickListener {

    final GetFuelCardActivity_ViewBinding binding;
    final GetFuelCardActivity activity;

    GetFuelCardClickListener(GetFuelCardActivity_ViewBinding binding, GetFuelCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is handed over so the activity's handler can decide what this tap does.
        activity.onClicked(view);
    }
}
