package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

import com.melvolio.fuel_yhx.entity.MessageBean;

/**
 * Reports a tapped message to the adapter's listener. The bean is looked up by the holder's
 * adapter position at click time, not a position captured at bind time, so the lookup follows
 * later inserts and removals.
 */
class MessageClickListener implements View.OnClickListener {

    final MessageAdapter adapter;
    final MessageAdapter.InfoHolder holder;

    MessageClickListener(MessageAdapter adapter, MessageAdapter.InfoHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            MessageBean bean = adapter.data.get(holder.getAdapterPosition());
            adapter.listener.onItemClick(bean);
        }
    }
}
