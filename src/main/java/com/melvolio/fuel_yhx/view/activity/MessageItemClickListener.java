/*
 * Opens the detail screen for a message tapped in the message list, started from the activity it
 * was given.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;

import com.melvolio.fuel_yhx.entity.MessageBean;
import com.melvolio.fuel_yhx.view.adapter.MessageAdapter;

class MessageItemClickListener implements MessageAdapter.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MessageBean data) {
        // 点击查看消息详情
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // The title comes from the activity's field rather than the message, while content and
        // time come from the tapped item.
        intent.putExtra("title", activity.title);
        intent.putExtra("content", data.getContent());
        intent.putExtra("createTime", data.getCreateTime());
        activity.startActivity(intent);
    }
}
