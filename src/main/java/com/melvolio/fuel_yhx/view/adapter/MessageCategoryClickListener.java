/*
 * Passes the int category type stored in the clicked view's tag to the message category adapter's
 * listener. It does nothing when no listener is set.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

class MessageCategoryClickListener implements View.OnClickListener {

    final MessageCategoryAdapter adapter;

    MessageCategoryClickListener(MessageCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            int type = (int) v.getTag();
            adapter.listener.onCategoryClick(type);
        }
    }
}
