/*
 * Debounced click listener that hands each clicked view to MessageDetailActivity.onClicked. A
 * burst of rapid taps is filtered by the debouncing base class first. The view binding given at
 * construction is stored, while doClick calls only the activity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailClickListener extends DebouncingOnClickListener {
    MessageDetailClickListener(MessageDetailActivity_ViewBinding messageDetailActivity_viewBinding, MessageDetailActivity messageDetailActivity) {
        this.messageDetailActivityViewBinding = messageDetailActivity_viewBinding;

        this.messageDetailActivity = messageDetailActivity;
    }
    private final MessageDetailActivity_ViewBinding messageDetailActivityViewBinding;

    private final MessageDetailActivity messageDetailActivity;

    @Override
    public void doClick(View p0) {

        messageDetailActivity.onClicked(p0);
    }
}
