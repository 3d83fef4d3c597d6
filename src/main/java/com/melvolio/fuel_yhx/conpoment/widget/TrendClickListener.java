package com.melvolio.fuel_yhx.conpoment.widget;

import android.view.View;

import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;

class TrendClickListener implements View.OnClickListener {
    final /* synthetic */ NoticeView this$0;
    final /* synthetic */ List val$trends;

    TrendClickListener(NoticeView noticeView, List list) {
        this.this$0 = noticeView;
        this.val$trends = list;
    }

    @Override
    public void onClick(View v) {
        // Each clickable view's tag must be an Integer index into val$trends. That TrendBean goes
        // to the listener.
        this.this$0.itemClickListener.onItemClick((TrendBean) this.val$trends.get(((Integer) v.getTag()).intValue()));
    }
}
