/*
 * Feeds each frame of the return animation back into PullerScrollView, storing the animated value
 * and laying the child out with it.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.animation.ValueAnimator;

class PullerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final PullerScrollView scrollView;

    PullerUpdateListener(PullerScrollView pullerScrollView) {
        scrollView = pullerScrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Writing move keeps a new drag continuing from where the animation stopped.
        scrollView.move = (float) valueAnimator.getAnimatedValue();
        scrollView.setLayout(scrollView.move);
    }
}
