/*
 * Rotates a list of TrendBean notices in a ViewFlipper, one title-and-time row per page, sliding
 * pages in and out from the bottom. setNotices rebuilds all rows. Each row's tag holds its list
 * index, and its click listener maps that tag back to the bean and forwards it to the registered
 * OnItemClickListener. Attaching to a window posts an AutoScrollTask after 6 seconds, and
 * detaching removes every pending callback on the view's handler.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;

public class NoticeView extends ViewFlipper {

    /**
     * Created lazily, either in setNotices or on attach, and bound to the looper of the thread
     * that creates it.
     */
    Handler mHandler ;
    private LayoutInflater inflater;
    OnItemClickListener itemClickListener ;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context,attrs);
        inflater = LayoutInflater.from(context);
        setInAnimation(context, R.anim.in_bottomtop);
        setOutAnimation(context, R.anim.out_bottomtop);

    }

    public void setNotices(List<TrendBean> notices) {


        if (mHandler == null) {
            mHandler = new Handler();
        }

        // Clears old rows so repeated calls replace the list rather than appending to it.
        this.removeAllViews();    // 移除所有的View

        // A null or empty list leaves the flipper with no children.
        if (notices != null && notices.size()>0) {

            for (int i = 0; i < notices.size(); i++) {

                // Inflated without a parent; the layout params are supplied by addView below.
                View noticeView = inflater.inflate(R.layout.item_notice, null) ;

                TextView titleView = (TextView) noticeView.findViewById(R.id.notice_txt);
                TextView timeView = (TextView) noticeView.findViewById(R.id.notice_time);
                titleView.setText(notices.get(i).getTitle());
                timeView.setText(notices.get(i).getCreatTime());
                // The index stored here is read back in onClick. The listener keeps the list
                // reference, so later changes to that list affect which bean a click returns.
                noticeView.setTag(i);
                noticeView.setOnClickListener(new TrendClickListener(notices));

                this.addView(noticeView, new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

    }

    private class TrendClickListener implements OnClickListener {

        List<TrendBean> trendBeans;

        public TrendClickListener(List<TrendBean> trendBeans) {
            this.trendBeans = trendBeans;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The cast unboxes the Integer tag set in setNotices.
                int position = (int) v.getTag();
                itemClickListener.onItemClick(trendBeans.get(position));
            }
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHandler == null) {
            mHandler = new Handler();
        }
        // Posts the task once, 6000 ms after the view is attached to a window.
        mHandler.postDelayed(new AutoScrollTask(this),6000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler!=null) {
            // A null token removes all callbacks and messages on this handler, including any
            // pending auto-scroll task.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives the notice whose row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(TrendBean trendBean);
    }

}
