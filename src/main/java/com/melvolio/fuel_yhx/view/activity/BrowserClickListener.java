/*
 * Routes a debounced tap on a bound view of the browser screen to BrowserActivity.onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BrowserClickListener extends DebouncingOnClickListener {

    final BrowserActivity_ViewBinding binding;
    final BrowserActivity activity;

    BrowserClickListener(BrowserActivity_ViewBinding binding, BrowserActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged for the activity to act on.
        activity.onClicked(view);
    }
}
