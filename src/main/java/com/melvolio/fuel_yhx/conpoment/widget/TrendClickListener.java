package com.melvolio.fuel_yhx.conpoment.widget;

import android.view.View;

import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;

class TrendClickListener implements View.OnClickListener {
    final NoticeView noticeView;
    final List<TrendBean> trends;

    TrendClickListener(NoticeView noticeView, List<TrendBean> trends) {
        this.noticeView = noticeView;
        this.trends = trends;
    }

    @Override
    public void onClick(View v) {
        // Each clickable view's tag must be an Integer index into trends. That TrendBean goes
        // to the listener.
        noticeView.itemClickListener.onItemClick(trends.get((Integer) v.getTag()));
    }
}
