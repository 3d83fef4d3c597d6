/*
 * Drives the header row's height frame by frame while an animation started by animateHeader runs.
 * Each update truncates the animated float to int, writes it into the shared header LayoutParams
 * and reapplies them. When a background view is set, it is shifted down by the part of the height
 * above headerPullHeight, clamped at 0; a height of 260 with a pull height of 200 gives an offset
 * of 60.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 *  高度跟新监听
 */
class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RefreshRecyclerView refreshRecyclerView;
    final RecyclerView.LayoutParams headerParams;

    HeightUpdateListener(RefreshRecyclerView recyclerView, RecyclerView.LayoutParams params) {
        this.refreshRecyclerView = recyclerView;
        headerParams = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float currentHeight = (float) animation.getAnimatedValue();
        headerParams.height = (int) currentHeight;
        refreshRecyclerView.adapter.header.itemView.setLayoutParams(headerParams);
        Log.i("luzx", "onAnimationUpdate rl.height：" + headerParams.height);
        if (refreshRecyclerView.backgroundView != null) {
            float offset = headerParams.height - refreshRecyclerView.adapter.headerPullHeight;
            offset = offset < 0 ? 0 : offset;
            Log.i("luzx", "offset:" + offset);
            refreshRecyclerView.backgroundView.setTranslationY(offset);
        }
    }
}
