package app.anim;

import android.view.animation.Interpolator;

/**
 * Spring-like curve: passes 1.0 early, swings around it with a decaying amplitude and settles
 * at 1.0.
 */
public class CustomInterpolator implements Interpolator {
    private static final float FACTOR = 0.4f;

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - FACTOR / 4) * (2 * Math.PI) / FACTOR) + 1);
    }
}
