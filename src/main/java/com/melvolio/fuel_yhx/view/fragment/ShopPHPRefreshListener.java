/*
 * Swipe-refresh callback for ShopPHPFragment: it starts a reload of the home page and then hides
 * the spinner straight away.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopPHPRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ShopPHPFragment shopPHPFragment;

    ShopPHPRefreshListener(ShopPHPFragment shopPHPFragment) {
        this.shopPHPFragment = shopPHPFragment;
    }

    @Override
    public void onRefresh() {
        shopPHPFragment.loadHomePage();
        // The spinner is hidden right after the reload is started, so it does not stay on screen
        // until the page finishes loading.
        shopPHPFragment.swipeRefreshLayout.setRefreshing(false);
    }
}
