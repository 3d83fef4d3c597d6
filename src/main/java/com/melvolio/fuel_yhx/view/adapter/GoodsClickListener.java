package com.melvolio.fuel_yhx.view.adapter;

import android.view.View;

import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;

/**
 * onClick only reads the adapter's load listener and does nothing with it.
 */
class GoodsClickListener implements View.OnClickListener {

    final GoodsAdapter adapter;

    GoodsClickListener(GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RefreshLoadAdapter.OnLoadStateListener loadStateListener = adapter.loadListener;
    }
}
