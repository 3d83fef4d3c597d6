/*
 * ViewPager whose swiping can be switched off: when scrollable is false both touch hooks return
 * false, so the pager neither intercepts nor consumes drags, and they pass on to other views.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭滑动的 ViewPager
 */
public class ViewPagerFix extends ViewPager {
    private boolean scrollable = true;

    public ViewPagerFix(Context context) {
        super(context);
    }

    public ViewPagerFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable ? super.onTouchEvent(ev) : false;
    }

    /**
     * Takes effect from the next touch event; the default is true.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
