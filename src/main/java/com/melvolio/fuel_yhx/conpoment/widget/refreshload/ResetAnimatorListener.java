/*
 * Chained by resetHeader onto an animator that is still running when a collapse is requested, so
 * that the collapse starts once that animation ends.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 正在运行的动画结束后，继续把header收回到目标高度
 */
class ResetAnimatorListener extends AnimatorListenerAdapter {
    final RefreshRecyclerView refreshRecyclerView;
    final int duration;

    ResetAnimatorListener(RefreshRecyclerView refreshRecyclerView, int duration) {
        this.refreshRecyclerView = refreshRecyclerView;
        this.duration = duration;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Reads the end value from the shared animator field and animates down to targetHeight
        // only when above it; an end value of 150 with target 0 starts a 150-to-0 animation.
        float currentHeight = (float) refreshRecyclerView.animator.getAnimatedValue();
        if (currentHeight > refreshRecyclerView.targetHeight) {
            refreshRecyclerView.animateHeader(currentHeight, refreshRecyclerView.targetHeight, duration);
        }
    }
}
