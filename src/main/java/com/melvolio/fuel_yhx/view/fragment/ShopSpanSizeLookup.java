/*
 * Span sizes for the shop grid: the first two positions and the last one take 2 spans, and every
 * other item takes 1.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.v7.widget.GridLayoutManager;

class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ShopFragment shopFragment;

    ShopSpanSizeLookup(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with 6 items, positions 0, 1 and 5 get 2 and positions 2 to 4 get 1. With 0
        // items the last index is -1, which no position matches.
        return position == 0 || position == 1 || position == shopFragment.adapter.getItemCount() - 1 ? 2 : 1;
    }
}
