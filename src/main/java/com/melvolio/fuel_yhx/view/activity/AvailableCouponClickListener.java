/*
 * Routes each click to AvailableFuelCouponActivity.onClicked. The ButterKnife debouncing base
 * calls doClick only when no other debounced click is still pending on the main thread.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailableCouponClickListener extends DebouncingOnClickListener {
    final AvailableFuelCouponActivity_ViewBinding binding;

    final AvailableFuelCouponActivity activity;

    AvailableCouponClickListener(AvailableFuelCouponActivity_ViewBinding binding, AvailableFuelCouponActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
