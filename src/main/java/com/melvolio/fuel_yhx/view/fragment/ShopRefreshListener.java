/*
 * Refresh listener for ShopFragment's list. A pull-to-refresh only schedules ShopLoadCompleteTask
 * on the fragment's handler, and load-more does nothing.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

class ShopRefreshListener implements RefreshRecyclerView.RefreshLoadListener {
    final ShopFragment shopFragment;

    ShopRefreshListener(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is cleared 15000 ms (15 s) later by ShopLoadCompleteTask; this
        // method starts no data load itself.
        shopFragment.mHandler.postDelayed(new ShopLoadCompleteTask(this), 15000);
    }

    @Override
    public void onLoadMore() {

    }
}
