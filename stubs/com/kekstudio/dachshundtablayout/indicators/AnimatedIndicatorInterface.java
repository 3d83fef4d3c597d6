// Stand-in for DachshundTabLayout's AnimatedIndicatorInterface (not served).
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;

/**
 * Stand-in for DachshundTabLayout's AnimatedIndicatorInterface (not served): an indicator that
 * DachshundTabLayout has draw itself over its tabs.
 */
public interface AnimatedIndicatorInterface {

    void draw(Canvas canvas);
}
