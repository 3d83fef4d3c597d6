// Stand-in for kelin banner's BannerView (not served): the entries as swiping pages.
package com.kelin.banner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kelin.banner.BannerEntry;
import com.kelin.banner.page.Pageable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kelin banner's BannerView (not served): shows the entries' views as pages of a
 * ViewPager that fills this view. A child declared inside it in the layout that implements
 * Pageable (e.g. MyIndicator) is drawn over the pages and kept told of the page count and the
 * current page.
 */
public class BannerView extends FrameLayout {

    private final ViewPager pager;
    private Pageable indicator;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrentPage(position);
                }
            }
        });
        // Index 0, so the layout's own children are drawn above the pages.
        addView(pager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Pageable) {
                indicator = (Pageable) child;
                break;
            }
        }
    }

    /**
     * Replaces the pages with the given entries and shows the first one.
     */
    public void setEntries(List<? extends BannerEntry> entries) {
        pager.setAdapter(new EntryAdapter(entries));
        if (indicator != null) {
            indicator.setTotalPage(entries.size());
            indicator.setCurrentPage(0);
        }
    }

    private static class EntryAdapter extends PagerAdapter {
        private final List<BannerEntry> pages;

        // A copy, so a caller changing its list later never changes the pages already counted.
        EntryAdapter(List<? extends BannerEntry> entries) {
            pages = new ArrayList<BannerEntry>(entries);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position).onCreateView(container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
