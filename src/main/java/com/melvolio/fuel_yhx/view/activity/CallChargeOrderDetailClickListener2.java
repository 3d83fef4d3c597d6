/*
 * Sends a debounced tap on a second bound view of the call-charge order detail screen to the
 * activity's onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallChargeOrderDetailClickListener2 extends DebouncingOnClickListener {

    final CallChargeOrderDetailActivity_ViewBinding binding;
    final CallChargeOrderDetailActivity activity;

    CallChargeOrderDetailClickListener2(CallChargeOrderDetailActivity_ViewBinding binding, CallChargeOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClicked is shared with the other detail-screen listeners, so the passed view selects
        // which action runs.
        activity.onClicked(view);
    }
}
