// Stand-in for DachshundTabLayout (not served): a design TabLayout that draws the given indicator.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.design.R;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;

/**
 * Stand-in for DachshundTabLayout (not served): a design TabLayout that, once given an animated
 * indicator, hides its own indicator and has that one draw itself under the tabs, following the
 * pages of the ViewPager it was set up with. The indicator takes the layout's tabIndicatorColor
 * and tabIndicatorHeight (2dp when not set).
 */
public class DachshundTabLayout extends TabLayout {

    private final int indicatorColor;
    private final int indicatorHeight;
    private AnimatedIndicatorInterface animatedIndicator;
    private ViewPager viewPager;
    private final PageListener pageListener = new PageListener();
    private int currentPosition;
    private float positionOffset;

    public DachshundTabLayout(Context context) {
        this(context, null);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tabStyle);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, R.style.Widget_Design_TabLayout);
        indicatorColor = a.getColor(R.styleable.TabLayout_tabIndicatorColor, 0);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight,
                (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f));
        a.recycle();
    }

    public void setAnimatedIndicator(AnimatedIndicatorInterface animatedIndicator) {
        this.animatedIndicator = animatedIndicator;
        setSelectedTabIndicatorHeight(0);
        invalidate();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(pageListener);
            currentPosition = viewPager.getCurrentItem();
            positionOffset = 0;
        }
        invalidate();
    }

    /** The page the indicator stands under, or leaves while the pages are being swiped. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /** How far (0 to 1) the swipe from the current page towards the next one has gone. */
    public float getPositionOffset() {
        return positionOffset;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas is in content coordinates here, so the indicator scrolls with the tabs.
        if (animatedIndicator != null) {
            animatedIndicator.draw(canvas);
        }
    }

    private class PageListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            currentPosition = position;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // A page chosen before the pager's first layout is selected without any scrolling.
            if (positionOffset == 0) {
                currentPosition = position;
                invalidate();
            }
        }
    }
}
