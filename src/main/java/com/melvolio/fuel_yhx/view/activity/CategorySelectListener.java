/*
 * Click handler for the message category list: it opens MessageActivity from the owning
 * MessageCategoryActivity and passes the clicked category's int under the "type" extra.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;

import com.melvolio.fuel_yhx.view.adapter.MessageCategoryAdapter;

class CategorySelectListener implements MessageCategoryAdapter.OnCategoryClickListener {

    CategorySelectListener(MessageCategoryActivity activity) {
        this.activity = activity;
    }

    private final MessageCategoryActivity activity;

    @Override
    public void onCategoryClick(int type) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
