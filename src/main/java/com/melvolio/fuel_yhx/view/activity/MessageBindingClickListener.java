/*
 * Debounced click listener for MessageActivity that passes each clicked view to the activity's
 * onClicked. It is built with both the view binding and the activity, but doClick routes the click
 * through the activity only.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageBindingClickListener extends DebouncingOnClickListener {

    MessageBindingClickListener(MessageActivity_ViewBinding messageActivity_viewBinding, MessageActivity messageActivity) {

        this.messageActivityViewBinding = messageActivity_viewBinding;

        this.messageActivity = messageActivity;
    }

    private final MessageActivity_ViewBinding messageActivityViewBinding;

    private final MessageActivity messageActivity;

    @Override
    public void doClick(View p0) {

        messageActivity.onClicked(p0);
    }


}
