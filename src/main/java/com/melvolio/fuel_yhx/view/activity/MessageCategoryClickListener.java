/*
 * Debounced click listener for MessageCategoryActivity. Each click, after debouncing, goes
 * straight to the activity's onClicked with the clicked view. The view binding passed to the
 * constructor is held alongside the activity, and doClick uses only the activity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageCategoryClickListener extends DebouncingOnClickListener {

    MessageCategoryClickListener(MessageCategoryActivity_ViewBinding messageCategoryActivity_viewBinding, MessageCategoryActivity messageCategoryActivity) {

        this.messageCategoryActivityViewBinding = messageCategoryActivity_viewBinding;

        this.messageCategoryActivity = messageCategoryActivity;
    }

    private final MessageCategoryActivity_ViewBinding messageCategoryActivityViewBinding;

    private final MessageCategoryActivity messageCategoryActivity;

    @Override
    public void doClick(View p0) {

        messageCategoryActivity.onClicked(p0);
    }
}
