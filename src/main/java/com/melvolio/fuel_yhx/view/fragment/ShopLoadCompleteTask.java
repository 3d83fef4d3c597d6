/*
 * Runnable that ends the shop list's refresh state. It reaches through the refresh listener to the
 * fragment's recycler view; ShopRefreshListener posts it with a delay.
 */
package com.melvolio.fuel_yhx.view.fragment;

class ShopLoadCompleteTask implements Runnable {
    final ShopRefreshListener shopRefreshListener;

    ShopLoadCompleteTask(ShopRefreshListener shopRefreshListener) {
        this.shopRefreshListener = shopRefreshListener;
    }

    @Override
    public void run() {
        // shopRecyclerView must still be bound when this runs, because it is used without a null
        // check.
        shopRefreshListener.shopFragment.shopRecyclerView.refreshComplete();
    }
}
