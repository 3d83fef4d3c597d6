/*
 * Sends each debounced click to BindFuelCardActivity.onClicked. Clicks that arrive while
 * ButterKnife's shared debounce flag is off are dropped before doClick runs.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindFuelCardClickListener extends DebouncingOnClickListener {
    final BindFuelCardActivity_ViewBinding binding;
    final BindFuelCardActivity activity;

    BindFuelCardClickListener(BindFuelCardActivity_ViewBinding binding, BindFuelCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
