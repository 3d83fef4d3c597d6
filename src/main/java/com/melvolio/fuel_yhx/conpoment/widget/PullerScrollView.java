/*
 * Scroll view that, once its content is at the top and the finger drags down, or at the bottom and
 * drags up, shifts its single child by a damped top margin and animates it back on release.
 * onInterceptTouchEvent takes a vertical drag from children only at such an edge, and leaves drags
 * beyond the horizontal slop to them. onTouchEvent sums raw finger travel into move and passes it
 * to setLayout, which divides it by 2.4 before writing the margin. On up or cancel, animateTo runs
 * move back to zero through PullerUpdateListener, which calls setLayout each frame.
 * onFinishInflate must run first, since it caches the child and its layout params.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class PullerScrollView extends ScrollView {
    /**
     * Recomputed from getScrollY on every move event, in both touch handlers, before they are
     * read.
     */
    private boolean isScrolledToTop = false;
    private boolean isScrolledToBottom = false;
    /**
     * Start point of the tracked finger; the horizontal slop test measures from here.
     */
    private float downY = 0;
    private float downX;
    /**
     * Id of the finger whose position drives the drag; ids stay stable while indexes shift as
     * fingers come and go.
     */
    private int mActivePointerId;
    private float horizontalSlop;
    private float verticalSlop;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private boolean reachedStart = false; // 标志位，标志已经滚动到顶部
    private boolean reachedEnd = false; // 标志位，标志已经滚动到底部
    /**
     * Y of the previous move sample; 0 means no baseline yet, so the next move event records one
     * instead of adding a delta.
     */
    private float lastTouchY;
    /**
     * The running return animation, kept so a new one can cancel it first.
     */
    private ValueAnimator anim;
    /**
     * Accumulated raw finger travel in pixels, before damping; package-private so the return
     * animation can write each frame's value back into it.
     */
    float move;

    public PullerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 20 dp converted to pixels for the screen density, e.g. 60 px at density 3.0.
        horizontalSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        verticalSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Cancelling the previous animator first stops two animators from writing move at once. The
     * new one runs from the current undamped value to the target in 180 ms, and each frame goes
     * through setLayout, so the damping applies during the return as well.
     */
    private void animateTo(float from, int to) {
        if (anim != null) {
            anim.cancel();
        }

        anim = ValueAnimator.ofFloat(from, to)
                .setDuration(180);
        anim.addUpdateListener(new PullerUpdateListener(this));
        anim.start();
    }

    final void setLayout(float move) {
        // The int cast truncates toward zero: move 120 gives 50 px, move 5 gives 2.08 and so 2 px.
        int realMove = (int) applyDamping(move);
        Log.i("luzx", "setLayout:" + realMove);
        contentParams.topMargin = realMove;
        // setTop moves the child at once; the layout params set next keep the offset through the
        // following layout pass.
        contentView.setTop(realMove);
        contentView.setLayoutParams(contentParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child at index 0 must exist, and its params must be FrameLayout.LayoutParams or the
        // cast throws.
        contentView = getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();
        setHorizontalFadingEdgeEnabled(false);
        // Turns off the built-in edge glow, so only the margin shift shows at an edge.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // The mask strips the pointer index bits so multi-touch actions match these cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    downY = event.getY(event.getActionIndex());
                    downX = event.getX(event.getActionIndex());
                    Log.i("luzx", "onInterceptTouchEvent ACTION_DOWN:" + mActivePointerId);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A new finger becomes the tracked one and resets the start point, so slop is
                    // measured from where it touched.
                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    downY = event.getY(event.getActionIndex());
                    downX = event.getX(event.getActionIndex());
                    Log.i("luzx", "onInterceptTouchEvent ACTION_POINTER_DOWN:" + mActivePointerId);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the tracked finger lifts, another finger still down is tracked instead.
                    if (event.getPointerId(event.getActionIndex()) == mActivePointerId)
                        mActivePointerId = event.getPointerId(event.getActionIndex() == 0 ? 1 : 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // findPointerIndex gives -1 if the tracked id is gone; the getters then throw
                    // IllegalArgumentException, which the catch below turns into not intercepting.
                    int pointerIndex = event.findPointerIndex(mActivePointerId);

                    float moveX = event.getX(pointerIndex);
                    if (Math.abs(moveX - downX) > horizontalSlop) {
                        //水平移动超过阈值时，不拦截当前事件
                        return false;
                    }

                    isScrolledToTop = getScrollY() == 0;
                    // With height 1000, no padding, content 1600 and scrollY 600, 600 + 1000 >=
                    // 1600, so the view counts as at the bottom.
                    isScrolledToBottom = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()
                            >= contentView.getHeight();
                    Log.i("luzx", "onInterceptTouchEvent move:" + (event.getY(pointerIndex) - downY));
                    Log.i("luzx", "onInterceptTouchEvent isScrolledToTop:" + isScrolledToTop);
                    Log.i("luzx", "onInterceptTouchEvent isScrolledToBottom:" + isScrolledToBottom);

                    // && binds tighter than ||, so this reads as at the top pulling down, or at
                    // the bottom pushing up.
                    if (isScrolledToTop && (event.getY(pointerIndex) - downY) > 0 ||
                            isScrolledToBottom && (event.getY(pointerIndex) - downY) < 0) {
                        return true;
                    }

                    break;
                default:
                    break;
            }
            Log.i("luzx", "super.onInterceptTouchEvent(event):" + super.onInterceptTouchEvent(event));
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        Log.i("CustomScrollView", "scrollY:" + getScrollY());
        // Both flags latch true and are not cleared anywhere in this class.
        if (getScrollY() == 0) {
            if (!reachedStart) {
                reachedStart = true;
                Log.i("luzx", "isScrollToStart:" + reachedStart);
            }
        } else if (contentView.getHeight() == getScrollY() + getHeight() && !reachedEnd) {
            reachedEnd = true;
            Log.w("luzx", "isScrollToEnd:" + reachedEnd);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    Log.i("luzx", "onTouchEvent ACTION_DOWN:" + mActivePointerId);
                    // 继续按 ACTION_POINTER_DOWN 处理
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Clearing the baseline makes the first move after a touch only record a
                    // position, so the content does not jump by a stale delta.
                    lastTouchY = 0;

                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    Log.i("luzx", "onTouchEvent ACTION_POINTER_DOWN:" + mActivePointerId);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    if (event.getPointerId(event.getActionIndex()) == mActivePointerId)
                        mActivePointerId = event.getPointerId(event.getActionIndex() == 0 ? 1 : 0);
                    // The tracked finger may have changed and sit at another y, so the baseline is
                    // dropped.
                    lastTouchY = 0;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    Log.i("luzx", "sl.topMargin:" + contentParams.topMargin + "--move:" + move);
                    // Only a displaced child is animated back, starting from the undamped move so
                    // the first frame matches the current margin.
                    if (contentParams.topMargin != 0)
                        animateTo(move, 0);
                    lastTouchY = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = event.findPointerIndex(mActivePointerId);

                    isScrolledToTop = getScrollY() == 0;
                    isScrolledToBottom = getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()
                            >= contentView.getHeight();
                    Log.i("luzx", "getScrollY():" + getScrollY());
                    Log.i("luzx", "isScrolledToTop:" + isScrolledToTop);
                    Log.i("luzx", "isScrolledToBottom:" + isScrolledToBottom);

                    // Travel is only accumulated while at an edge; in the middle the baseline is
                    // just refreshed and the scroll view scrolls normally.
                    if (isScrolledToBottom || isScrolledToTop) {
                        if (lastTouchY == 0) {
                            lastTouchY = event.getY(pointerIndex);
                        } else {
                            Log.i("luzx", "currentPosition:" + event.getY(pointerIndex) + "--lastPosition:" + lastTouchY);
                            // E.g. last 300, now 360: move grows by 60 and the margin by 25.
                            move += event.getY(pointerIndex) - lastTouchY;

                            setLayout(move);

                            Log.i("luzx", "onTouchEvent move:" + move);
                            Log.i("luzx", "sl.topMargin:" + contentParams.topMargin);
                            lastTouchY = event.getY(pointerIndex);
                            // While the content is pulled away from the edge, returning false
                            // keeps super from also scrolling, so the drag only shifts the margin.
                            if (isScrolledToTop && contentParams.topMargin > 0) {
                                return false;
                            }
                            if (isScrolledToBottom && contentParams.topMargin < 0) {
                                return false;
                            }
                        }
                    }
                    // Keeping the baseline current even away from an edge means the first delta at
                    // an edge starts from the latest finger position.
                    lastTouchY = event.getY(pointerIndex);
                    Log.i("luzx", "getScrollY():" + getScrollY());
                    return super.onTouchEvent(event);
                default:
                    break;
            }
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Makes the content move less than the finger: 24 px of travel gives 10 px.
     */
    private float applyDamping(float raw) {
        return raw / 2.4f;
    }
}
