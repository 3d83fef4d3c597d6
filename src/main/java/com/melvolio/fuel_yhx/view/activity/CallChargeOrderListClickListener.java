/*
 * Passes a debounced tap on a bound view of the call-charge order list screen to
 * CallChargeOrderListActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargeOrderListClickListener extends DebouncingOnClickListener {

    final CallChargeOrderListActivity_ViewBinding binding;
    final CallChargeOrderListActivity activity;

    CallChargeOrderListClickListener(CallChargeOrderListActivity_ViewBinding binding, CallChargeOrderListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler receives the tapped view and decides from it what the tap should
        // do.
        activity.onClicked(view);
    }
}
