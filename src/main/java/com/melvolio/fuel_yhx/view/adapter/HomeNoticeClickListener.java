/*
 * Opens a tapped home-screen notice in BrowserActivity. The extras are a fixed announcement title
 * under "title" and the notice's H5 URL under "url". The activity is started through the home
 * adapter's context.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Intent;

import com.melvolio.fuel_yhx.conpoment.widget.NoticeView;
import com.melvolio.fuel_yhx.entity.TrendBean;
import com.melvolio.fuel_yhx.view.activity.BrowserActivity;

class HomeNoticeClickListener implements NoticeView.OnItemClickListener {

    final HomeItemAdapter adapter;

    HomeNoticeClickListener(HomeItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(TrendBean bean) {
        Intent browserIntent = new Intent(adapter.mContext, BrowserActivity.class);
        browserIntent.putExtra("title", "公告");
        browserIntent.putExtra("url", bean.getH5Url());
        adapter.mContext.startActivity(browserIntent);
    }
}
