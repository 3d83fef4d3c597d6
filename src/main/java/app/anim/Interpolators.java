/*
 * Creates one instance each of six Interpolator objects when the class is first initialized and
 * shares them as public static finals. Animation code can reference them instead of allocating new
 * ones.
 */
package app.anim;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final Interpolator linear = new LinearInterpolator();
    public static final Interpolator fastOutSlowIn = new FastOutSlowInInterpolator();
    public static final Interpolator fastOutLinearIn = new FastOutLinearInInterpolator();
    public static final Interpolator linearOutSlowIn = new LinearOutSlowInInterpolator();
    /**
     * The no-argument DecelerateInterpolator uses its default factor of 1.
     */
    public static final Interpolator decelerate = new DecelerateInterpolator();

    //自定义的
    public static final Interpolator customInterpolator = new CustomInterpolator();
}
