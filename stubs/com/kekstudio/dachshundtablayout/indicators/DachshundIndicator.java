// Stand-in for DachshundTabLayout's DachshundIndicator (not served): a line under the selected tab.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

/**
 * Stand-in for DachshundTabLayout's DachshundIndicator (not served): a rounded line under the
 * selected tab. While the pages are swiped its leading end runs ahead to the next tab in the first
 * half of the swipe and its trailing end follows in the second half, so it stretches and shrinks.
 */
public class DachshundIndicator implements AnimatedIndicatorInterface {

    private final DachshundTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DachshundIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void draw(Canvas canvas) {
        // The design TabLayout keeps its tab views in one strip, its first child.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int position = tabLayout.getCurrentPosition();
        if (strip == null || position < 0 || position >= strip.getChildCount()) {
            return;
        }
        View tab = strip.getChildAt(position);
        float left = tab.getLeft();
        float right = tab.getRight();
        float offset = tabLayout.getPositionOffset();
        if (offset > 0 && position + 1 < strip.getChildCount()) {
            View next = strip.getChildAt(position + 1);
            right += (next.getRight() - right) * Math.min(1f, offset * 2);
            left += (next.getLeft() - left) * Math.max(0f, offset * 2 - 1);
        }
        float height = tabLayout.getIndicatorHeight();
        float bottom = strip.getBottom();
        rect.set(strip.getLeft() + left, bottom - height, strip.getLeft() + right, bottom);
        paint.setColor(tabLayout.getIndicatorColor());
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
    }
}
