package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

import com.melvolio.fuel_yhx.view.activity.MainActivity;

class HomeMainClickListener implements View.OnClickListener {

    final HomeItemAdapter adapter;

    HomeMainClickListener(HomeItemAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter's context must be a MainActivity or the cast throws. The click always switches
     * to tab 1.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.mContext).selectTab(1);
    }
}
