/*
 * Scroll hooks registered by the RefreshRecyclerView constructor. When scrolling stops, the list
 * may start a load-more through checkLoadMore, and on each scroll it passes getScrollOffset to the
 * scroll-up listener.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * 滚动监听
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    final RefreshRecyclerView refreshRecyclerView;

    ScrollListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 静止，没有滚动，且未在加载、加载更多可用
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && !refreshRecyclerView.loadingMore && refreshRecyclerView.pullLoadEnable) {
            // While the header row is attached the list is at its top, so no load-more check is
            // made. Past this point, isNotRefreshing shows its toast on each idle stop during a
            // refresh.
            if (refreshRecyclerView.isHeaderAttached()) {
                return;
            }
            // 刷新中不加载更多
            if (refreshRecyclerView.isNotRefreshing()) {
                refreshRecyclerView.checkLoadMore();
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (refreshRecyclerView.onScrollUpListener != null) {
            // getScrollOffset runs only when a listener is set, and each call also adds to its
            // item height cache.
            int scrollOffset = refreshRecyclerView.getScrollOffset();
            Log.i("lzx", "onScrolled:" + scrollOffset);
            refreshRecyclerView.onScrollUpListener.onScrollUp(scrollOffset);
        }
    }

}
