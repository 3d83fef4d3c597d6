/*
 * Footer click handler installed by showLoadMoreButton. Unless a refresh is running
 * (isNotRefreshing then shows a toast), it switches the footer to its loading view and asks the
 * listener, if one is set, for more data.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.view.View;

/**
 * 加载更多数据监听
 */

class LoadMoreClickListener implements View.OnClickListener {
    final RefreshRecyclerView refreshRecyclerView;

    LoadMoreClickListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onClick(View v) {
        if (refreshRecyclerView.isNotRefreshing()) {
            refreshRecyclerView.showFooterLoading();
            RefreshRecyclerView.RefreshLoadListener loadListener = refreshRecyclerView.loadListener;
            if (loadListener != null) loadListener.onLoadMore();
        }
    }
}
