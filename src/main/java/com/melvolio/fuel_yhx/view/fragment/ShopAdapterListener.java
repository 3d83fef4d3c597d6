/*
 * Keeps a reference to ShopFragment for use as a RefreshLoadAdapter load-state listener; no
 * callback is overridden in this class.
 */
package com.melvolio.fuel_yhx.view.fragment;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;

class ShopAdapterListener implements RefreshLoadAdapter.OnLoadStateListener {
    final ShopFragment shopFragment;

    ShopAdapterListener(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }


}
