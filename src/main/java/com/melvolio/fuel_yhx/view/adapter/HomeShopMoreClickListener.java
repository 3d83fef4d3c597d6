package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

import com.melvolio.fuel_yhx.view.activity.MainActivity;

/**
 * On click, casts the home adapter's context to MainActivity and selects tab 1, so that adapter
 * must be created with a MainActivity context.
 */
class HomeShopMoreClickListener implements View.OnClickListener {

    final HomeItemAdapter adapter;

    HomeShopMoreClickListener(HomeItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.mContext).selectTab(1);
    }
}
