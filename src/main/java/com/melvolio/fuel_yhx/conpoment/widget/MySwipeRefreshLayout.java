/*
 * Lets a SwipeRefreshLayout whose second child is a scrolling list take a pull only when the
 * content is at its top and the finger moves down. On each down event, onInterceptTouchEvent
 * records the start point and whether the content can still scroll up, and turns refresh off for
 * that gesture when a RecyclerView second child is not at its start. isDragMode is shared with
 * onTouchEvent, which clears it when the finger moves back up and on release.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean isDragMode;

    private float lastY;

    private float downY;

    /**
     * Set once after inflation. Without a second child, every event goes straight to the
     * superclass.
     */
    private boolean hasSecondChild;

    private View secondChild;

    private boolean isTop;


    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Checked only after inflation, so children added later in code are not seen.
        if (getChildCount() > 1) {
            hasSecondChild = true;
            secondChild = getChildAt(1);//获取第二个子View
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasSecondChild) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Re-enables refresh on every new gesture, undoing a disable left over from
                    // the previous one.
                    setEnabled(true);
                    downY = ev.getY();
                    isTop = !canChildScrollUp();

                    if (secondChild instanceof RecyclerView) {
                        // canScrollVertically(-1) is true when the list can still scroll toward
                        // its start, meaning it is not at the top.
                        if (secondChild.canScrollVertically(-1)) {
                            setEnabled(false);
                            isTop = false;
                        }
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Compares against the down point only. Once set, the flag stays true until
                    // onTouchEvent clears it.
                    if (ev.getY() > downY) {
                        isDragMode = true;
                    }
                    Log.i("SwipeRefresh", "isTop:" + isTop + " mIsDragMode:" + isDragMode);
                    // Returning directly on moves bypasses the superclass's own intercept
                    // decision.
                    return isTop && isDragMode;//拦截事件传递给自己
                default:
                    break;
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() < lastY) {
                    isDragMode = false;
                }
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                //结束刷新
                setRefreshing(false);
                // Reset on release so the next gesture starts without drag mode.
                isDragMode = false;
                break;
            default:
                break;

        }
        return super.onTouchEvent(ev);
    }

}
