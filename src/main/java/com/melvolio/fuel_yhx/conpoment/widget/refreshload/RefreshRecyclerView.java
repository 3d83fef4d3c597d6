/*
 * Extends RecyclerView with pull-to-refresh through a header row and load-more through a footer
 * row, both held by the RefreshLoadAdapter given to setAdapter. Moves in onTouchEvent resize the
 * header via moveHeader, which switches state between STATE_NORMAL and STATE_RELEASE. On release,
 * resetHeader animates the header to its resting height or to 0; when a settle in STATE_RELEASE
 * ends, RefreshAnimatorListener sets STATE_REFRESHING and calls onRefresh, and the host ends it
 * with refreshComplete. Load-more starts from ScrollListener or a footer click, and the host ends
 * it through one of the show* footer methods.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.melvolio.fuel_yhx.R;

import common.base.app.util.toast.ToastUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class RefreshRecyclerView extends RecyclerView {

    /**
     * State codes are compared only by equality. STATE_NORMAL holds while the header is collapsed
     * or pulled short of headerHeight, STATE_RELEASE once it is pulled to headerHeight or more,
     * and STATE_REFRESHING from the end of the settle animation until refreshComplete.
     */
    static final int STATE_NORMAL = 101;

    // 正在刷新
    static final int STATE_REFRESHING = 100;

    static final int STATE_RELEASE = 102;

    Context mContext;

    private float lastTouchX;

    /**
     * -1 means no gesture. It is set back to -1 on ACTION_UP and ACTION_CANCEL and overwritten by
     * each down event.
     */
    private float lastTouchY = -1;

    /**
     * Height at which moveHeader's background fade reaches alpha 0; computed once in the
     * constructor.
     */
    private float maxHeaderHeight;

    /**
     * Finger movement is divided by this before it reaches moveHeader, so a 40px drag grows the
     * header by 20px.
     */
    private float dragRatio = 2.f;

    /**
     * Pointer whose Y drives the header; each ACTION_POINTER_DOWN hands control to the newest
     * finger.
     */
    private int mActivePointerId;

    /**
     * Reflective handle to RecyclerView's mLastTouchY. It stays null if the lookup in the
     * constructor fails, and the later setInt then fails inside its catch.
     */
    private Field lastTouchYField;

    /**
     * 下拉刷新状态
     */
    int state = STATE_NORMAL;

    RefreshLoadListener loadListener;

    /**
     * Set only by setAdapter when it is given a RefreshLoadAdapter. Most methods here use it
     * without a null check, so setAdapter must be called first.
     */
    RefreshLoadAdapter adapter;

    /**
     * 是否正在加载中
     */
    public boolean loadingMore = false;
    // 加载更多是否可用,默认可用
    public boolean pullLoadEnable = true;

    /**
     * 是否可以刷新
     */
    public boolean refreshEnable;

    /**
     * 刷新控件 文字颜色
     */
    public int refreshLayoutTextColor;

    /**
     * 刷新空间上面控件的padding
     */
    public int refreshLayoutPaddingTop;

    /**
     * 刷新空间背景颜色
     */
    public int refreshLayoutBackgroundColor;

    public int footerLoadLayoutBackground;

    /**
     * Optional view that moveHeader and HeightUpdateListener move down as the header grows; its
     * presence also turns on the fade of this list's own background.
     */
    View backgroundView; // 背景

    /**
     * moveHeader keeps only the RGB of this color while it varies alpha; RefreshAnimatorListener
     * restores the whole color when the header reaches 0.
     */
    int backgroundColor = Color.WHITE;

    /**
     * Receives the getScrollOffset value from ScrollListener on every scroll.
     */
    OnScrollUpListener onScrollUpListener;

    public void setOnScrollUpListener(OnScrollUpListener onScrollUpListener) {
        this.onScrollUpListener = onScrollUpListener;
    }

    public interface OnScrollUpListener {
        void onScrollUp(float distance);
    }

    /**
     * 设置刷新控件 文字颜色  refreshLayoutTextColor
     */
    public void setRefreshLayoutTextColor(int refreshLayoutTextColor) {
        this.refreshLayoutTextColor = refreshLayoutTextColor;
    }

    /**
     * 设置刷新空间背景颜色  refreshLayoutBackgroundColor
     */
    public void setRefreshLayoutBackgroundColor(int refreshLayoutBackgroundColor) {
        this.refreshLayoutBackgroundColor = refreshLayoutBackgroundColor;
    }

    public void setRefreshLayoutPaddingTop(int refreshLayoutPaddingTop) {
        this.refreshLayoutPaddingTop = refreshLayoutPaddingTop;
    }

    public void setFooterLoadLayoutBackground(int footerLoadLayoutBackground) {
        this.footerLoadLayoutBackground = footerLoadLayoutBackground;
    }

    /**
     * 设置背景
     */
    public void setBackgroundImage(View backgroundView) {
        // Null is ignored, so a background view, once set, cannot be cleared through this method.
        if (backgroundView != null)
            this.backgroundView = backgroundView;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    /**
     * Does nothing unless a refresh is running (STATE_REFRESHING). Otherwise it hides the hint and
     * spinner and collapses the header to 0.
     */
    public void refreshComplete() {
        if (state != STATE_REFRESHING) return;
        if (adapter.header.hint != null) {
            // The hint is reset to the pull text so the next drag starts with it.
            adapter.header.hint.setText(R.string.pull_down_refresh_hint);
            adapter.header.hint.setVisibility(GONE);
        }
        if (adapter.header.loadView != null) {
            adapter.header.loadView.setVisibility(GONE);
        }
        state = STATE_NORMAL;
        Log.i("luzx", "STATE_NORMAL");
        // With the state now STATE_NORMAL, resetHeader targets 0 and animates the header closed.
        resetHeader();
    }

    /**
     * Unlike the footer methods below, this one tolerates a missing adapter.
     */
    public void clearLoadingFlag() {
        if (adapter != null)
            adapter.loadMoreEnabled = false;
    }

    /**
     * Ends a load and turns the footer into a button whose clicks go through
     * LoadMoreClickListener. Each call installs a new listener in place of the old one.
     */
    public void showLoadMoreButton() {
        loadingMore = false;
        setPullLoadEnable(true);
        if (adapter.footer != null) {
            adapter.footer.footerLoadingView.setVisibility(INVISIBLE);
            adapter.footer.message.setVisibility(VISIBLE);
            adapter.footer.message.setText(R.string.click_load_more_hint);
            adapter.footer.itemView.setEnabled(true);
            adapter.footer.itemView.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

    /**
     * Ends a load with a text hint and no click handler; the next load comes from ScrollListener
     * when the list stops at its end.
     */
    public void showLoadMoreHint() {
        loadingMore = false;
        setPullLoadEnable(true);
        if (adapter.footer != null) {
            adapter.footer.footerLoadingView.setVisibility(INVISIBLE);
            adapter.footer.message.setVisibility(VISIBLE);
            adapter.footer.message.setText(R.string.load_more_hint);
        }
    }

    public void showNoMoreData() {
        loadingMore = false;
        if (adapter.footer != null) {
            adapter.footer.footerLoadingView.setVisibility(INVISIBLE);
            adapter.footer.message.setVisibility(VISIBLE);
            // Clearing pullLoadEnable stops ScrollListener from starting loads; this happens only
            // when a footer exists.
            setPullLoadEnable(false);
            adapter.footer.message.setText(R.string.no_more_data_hint);
            adapter.footer.itemView.setEnabled(false);
        }
    }

    public void showFooterLoading() {
        // loadingMore stops ScrollListener from starting another load and makes
        // RefreshAnimatorListener refuse a refresh, until a show* method clears it.
        loadingMore = true;
        if (adapter.footer != null) {
            adapter.footer.footerLoadingView.setVisibility(VISIBLE);
            adapter.footer.message.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type still reaches RecyclerView but leaves this.adapter unchanged.
        if (adapter instanceof RefreshLoadAdapter) {
            this.adapter = (RefreshLoadAdapter) adapter;
            this.adapter.setRecyclerView(this);
        }
    }

    public void setRefreshLoadListener(RefreshLoadListener listener) {
        loadListener = listener;
    }

    public interface RefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Converts 180 in COMPLEX_UNIT_IN to pixels with the display metrics.
        maxHeaderHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_IN, 180, mContext.getResources().getDisplayMetrics());

        addOnScrollListener(new ScrollListener(this));
        try {
            // Looks up RecyclerView's private mLastTouchY so that onTouchEvent can keep it in step
            // while the header consumes moves.
            lastTouchYField = getClass().getSuperclass().getDeclaredField("mLastTouchY");
            lastTouchYField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 如果刷新中禁止加载更多
     */
    final boolean isNotRefreshing() {
        // During a refresh this also shows a toast, so every call made then is visible to the
        // user.
        if (state == STATE_REFRESHING) {
            ToastUtils.showToast(mContext, R.string.updating_not_load_hint);
            return false;
        }
        return true;
    }

    /**
     * header是否已attach
     */
    final boolean isHeaderAttached() {
        RecyclerView.ViewHolder holder = adapter.header;
        if (holder == null) return false;
        // The header counts as attached only while its row has a parent, that is, while the list
        // is laid out at its top.
        return holder.itemView.getParent() != null;
    }

    /**
     * 检查加载更多
     */
    final void checkLoadMore() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // Last adapter position: 21 items give 20.
        int adapterCount = manager.getItemCount() - 1;
        int lastVisibleItemPosition = -1;
        if (manager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        }
        // Acts only when the last row is on screen. With a list 1000 tall and a footer 100 tall
        // whose top is at 940, space is 60 and the list scrolls by -60; with the top at 880, space
        // is 120 and loading starts.
        if (lastVisibleItemPosition == adapterCount) {
            if (adapter.footer == null) return;
            float top = adapter.footer.itemView.getTop();
            int listHeight = getHeight();
            int footHeight = adapter.footer.itemView.getHeight();
            float space = listHeight - top;
            if (space < footHeight) {
                if (space > 0 && space < footHeight) {
                    //还没显示全footer,滑到最底部
                    smoothScrollBy(0, (int) -space);
                }
            } else {
                showFooterLoading();
                if (loadListener != null) loadListener.onLoadMore();
            }
        }
    }

    /**
     * 根据状态重置header
     */
    final synchronized void resetHeader() {
        RecyclerView.ViewHolder holder = adapter.header;
        if (holder.itemView == null) return;
        int currentHeight = ((LayoutParams) holder.itemView.getLayoutParams()).height;
        Log.i("luzx", "replyHeaderView currentHeight==headerHeight：" + currentHeight + " == " + adapter.headerHeight);
        // && binds before ||, so this returns when the header is collapsed, or when refreshing
        // with the header at or below its resting height. With headerHeight 150, refreshing at 220
        // goes on and animates from 220 to 150.
        if (currentHeight == 0 || currentHeight <= adapter.headerHeight && state == STATE_REFRESHING)
            return;
        // RELEASE and REFRESHING both settle at headerHeight; after a RELEASE settle,
        // RefreshAnimatorListener starts the refresh.
        if (state == STATE_RELEASE || state == STATE_REFRESHING) {
            targetHeight = adapter.headerHeight;
        } else if (state == STATE_NORMAL) {
            targetHeight = 0f;
        }
        Log.i("luzx", "replyHeaderView currentHeight--to：" + currentHeight + " -- " + targetHeight);
        // While an animation runs, no second one starts. A collapse is queued with
        // ResetAnimatorListener to run after it ends, and other targets are dropped.
        if (animator != null && animator.isRunning()) {
            if (targetHeight == 0f) {
                animator.addListener(new ResetAnimatorListener(this, 200));
            }
            return;
        }
        animateHeader(currentHeight, targetHeight, 200);
    }

    /**
     * 重置高度
     *
     * @param startValue
     * @param endValue
     * @param duration
     */
    final void animateHeader(float startValue, float endValue, int duration) {
        // Both listeners share this one params object: HeightUpdateListener writes each frame's
        // height into it, and RefreshAnimatorListener reads the final height from it.
        LayoutParams rl = (LayoutParams) adapter.header.itemView.getLayoutParams();
        // Replacing the animator field lets resetHeader and ResetAnimatorListener see the current
        // animation.
        animator = ValueAnimator.ofFloat(startValue, endValue).setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new HeightUpdateListener(this, rl));
        animator.setRepeatCount(0);
        animator.addListener(new RefreshAnimatorListener(this, rl));
        animator.start();
    }

    ValueAnimator animator;

    /**
     * Last height chosen by resetHeader; ResetAnimatorListener animates toward it.
     */
    float targetHeight = 0;

    /**
     * Height recorded for each adapter position when it was the first visible row; getScrollOffset
     * adds entries as the list scrolls.
     */
    private Map<Integer, Integer> itemHeights = new HashMap<>();

    /**
     * Estimates the distance scrolled from the top. It sums the cached heights of positions above
     * the first visible one, caches that row's height and subtracts its top. With a cache of
     * {0:200, 1:150} and first visible position 2 at top -30, it returns 350 + 30 = 380; positions
     * never seen add nothing.
     */
    public int getScrollOffset() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        int firstVisibleItemPosition = 0;
        int itemHeight = 0;
        int firstVisibleTop = 0;
        int itemSpanCount = 1;
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = ((LinearLayoutManager) manager);
            firstVisibleItemPosition = linearManager.findFirstVisibleItemPosition();
            View firstVisibleView = linearManager.findViewByPosition(firstVisibleItemPosition);
            itemHeight = firstVisibleView.getHeight();
            firstVisibleTop = firstVisibleView.getTop();

        } else if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition();
            View firstVisibleView = gridManager.findViewByPosition(firstVisibleItemPosition);
            itemHeight = firstVisibleView.getHeight();
            firstVisibleTop = firstVisibleView.getTop();
            itemSpanCount = gridManager.getSpanCount();
        }
        // With refresh on, position 0 is the header row, so showing it counts as offset 0.
        if (refreshEnable && firstVisibleItemPosition == 0) {
            return 0;
        }
        int scrollHeight = 0;
        Log.i("lzx", "firstVisibleItemPosition:" + firstVisibleItemPosition);
        Log.i("lzx", "itemHeight:" + itemHeight);
        Log.i("lzx", "itemSpanCount:" + itemSpanCount);

        // 累加firstVisibleItemPosition以上已缓存的item高度
        for (Integer key : itemHeights.keySet()) {
            if (key < firstVisibleItemPosition) {
                scrollHeight += itemHeights.get(key);
            }
        }
        // 缓存当前第一个可见item的高度
        itemHeights.put(firstVisibleItemPosition, itemHeight);
        return scrollHeight - firstVisibleTop;
    }

    @Override
    protected void detachViewFromParent(int index) {
        super.detachViewFromParent(index);
    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            int action = ev.getAction();
            // Masking drops the pointer index bits so that pointer down and up events match their
            // cases.
            int actionMasked = action & MotionEvent.ACTION_MASK;
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN: {
                    final int actionIndex = ev.getActionIndex();
                    lastTouchX = ev.getX(actionIndex);
                    lastTouchY = ev.getY(actionIndex);
                    mActivePointerId = ev.getPointerId(actionIndex);
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int index = ev.getActionIndex();
                    lastTouchX = ev.getX(index);
                    lastTouchY = ev.getY(index);
                    mActivePointerId = ev.getPointerId(index);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);

                    final float dx = Math.abs(x - lastTouchX);
                    final float dy = Math.abs(y - lastTouchY);

                    // The slop comes from the in20 dimension resource.
                    float touchSlop = getResources().getDimension(R.dimen.in20);
                    // A mostly horizontal move past the slop is never intercepted, which leaves it
                    // to the child under the finger.
                    if (dx >= touchSlop && dx > dy) {
                        return false;
                    }
                    break;
                }
            }

            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            final int action = event.getAction();
            final int actionMasked = action & MotionEvent.ACTION_MASK;
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    final int initialIndex = event.getActionIndex();
                    lastTouchY = event.getY(initialIndex);
                    mActivePointerId = event.getPointerId(initialIndex);
                    Log.i("luzx", "ACTION_DOWN mLastY:" + lastTouchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.i("luzx", "ACTION_MOVE");
                    final int activeIndex = event.findPointerIndex(mActivePointerId);
                    // The tracked pointer is missing from this event, so tracking restarts on the
                    // action's pointer and the move is consumed without moving anything.
                    if (activeIndex == -1) {
                        final int newIndex = event.getActionIndex();
                        mActivePointerId = event.getPointerId(newIndex);
                        lastTouchY = event.getY(newIndex);
                        return true;
                    }
                    Log.i("luzx", "mActivePointerId:" + mActivePointerId);
                    // A positive moveY means the finger moved down.
                    float moveY = event.getY(activeIndex) - lastTouchY;
                    lastTouchY = event.getY(activeIndex);
                    if (adapter.header == null) break;
                    LayoutParams rl = (LayoutParams) adapter.header.itemView.getLayoutParams();
                    // The header moves only when refresh is on and its row is attached, and only
                    // while it is showing or being pulled down; an upward move on a collapsed
                    // header scrolls the list instead.
                    if (isHeaderAttached() && refreshEnable && (rl.topMargin + rl.height > 0 || moveY > 0)) {
                        moveHeader(moveY / dragRatio);
                        // header仍显示时自己消费事件，并同步父类记录的mLastTouchY
                        if (rl.topMargin + rl.height > 0) {
                            try {
                                lastTouchYField.setInt(this, (int) lastTouchY);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i("luzx", "ACTION_UP");
                    lastTouchY = -1;
                    // On lift, a header with any height is settled by resetHeader, and the event
                    // is consumed without reaching RecyclerView.
                    if (isHeaderAttached() && refreshEnable) {
                        LayoutParams rlh = (LayoutParams) adapter.header.itemView.getLayoutParams();
                        if (rlh.height != 0) {
                            resetHeader();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    final int index = event.getActionIndex();
                    lastTouchY = event.getY(index);
                    mActivePointerId = event.getPointerId(index);
                    Log.i("luzx", "ACTION_POINTER_DOWN mLastY:" + lastTouchY);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    Log.i("luzx", "ACTION_CANCEL");
                    lastTouchY = -1;
                    // Cancel settles the header too, but still passes the event to RecyclerView.
                    if (isHeaderAttached() && refreshEnable) {
                        LayoutParams rlc = (LayoutParams) adapter.header.itemView.getLayoutParams();
                        if (rlc.height != 0) {
                            resetHeader();
                        }
                    }
                    break;
                // Lifting a secondary finger changes nothing here; a lost active pointer is
                // handled on the next ACTION_MOVE.
                case MotionEvent.ACTION_POINTER_UP:
                    Log.i("luzx", "ACTION_POINTER_UP mActivePointerId:" + mActivePointerId);
                    break;
            }
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按手指移动距离改变header高度
     */
    public void moveHeader(float moveY) {
        // A zero move returns before the state and hint are updated.
        if (moveY == 0) return;
        LayoutParams rl = (LayoutParams) adapter.header.itemView.getLayoutParams();
        // Rounds half away from zero: 2.5 gives 3 and -3.4 gives -3.
        int move = (int) (Math.abs(moveY) + 0.5f);
        move = moveY > 0 ? move : -move;
        int newHeight = rl.height + move;
        Log.i("luzx", "moveY:" + move);

        // While refreshing, only heights above headerHeight are applied, so dragging cannot shrink
        // the header below its resting size.
        if (state != STATE_REFRESHING || newHeight > adapter.headerHeight) {

            // The pull limit is 60% of the list height, 600 for a 1000px list; newHeight is
            // clamped to it above and to 0 below.
            int maxPullHeight = (int) (Math.abs(getHeight() * 0.6f) + 0.5f);
            // 达到最大高度后不再下拉
            if (rl.height == maxPullHeight && move > 0) return;

            newHeight = newHeight > maxPullHeight ? maxPullHeight : newHeight;
            if (newHeight < 0) {
                rl.height = 0;
            } else {
                rl.height = newHeight;
            }

            adapter.header.itemView.setLayoutParams(rl);
            Log.i("luzx", "onMove rl.height:" + rl.height);

            if (backgroundView != null) {
                int alpha = 255;
                // Height 0 leaves the background opaque. Any height above 0 starts at an alpha of
                // at most 80, which falls to 0 at maxHeaderHeight; with maxHeaderHeight 360 and
                // height 90 the alpha is 80 × 0.75 = 60.
                if (rl.height > 0) {
                    // 下拉越高背景越透明
                    alpha = (int) (80f * (1 - (rl.height > maxHeaderHeight ? maxHeaderHeight : rl.height) / maxHeaderHeight));
                }

                Log.i("luzx", "onMove alpha:" + alpha);
                setBackgroundColor(Color.argb(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
                Log.i("luzx", "synchronizeHeight:" + adapter.headerPullHeight);
                // The background view moves only by the height beyond headerPullHeight.
                float translationY = rl.height - adapter.headerPullHeight;
                translationY = translationY < 0 ? 0 : translationY;
                Log.i("luzx", "offset:" + translationY);
                backgroundView.setTranslationY(translationY);
            }

        }
        // Outside a refresh, reaching headerHeight arms the refresh (STATE_RELEASE) and dropping
        // below it disarms it; the release itself goes through resetHeader on ACTION_UP.
        if (state != STATE_REFRESHING) {
            if (rl.height >= adapter.headerHeight) {
                adapter.header.hint.setText(R.string.release_update_hint);
                state = STATE_RELEASE;
                Log.i("luzx", "STATE_RELEASE");
            } else {
                adapter.header.hint.setText(R.string.pull_down_refresh_hint);
                state = STATE_NORMAL;
                Log.i("luzx", "STATE_NORMAL");
            }
            adapter.header.hint.setVisibility(VISIBLE);
        }
        // Keeps the list at its first row so the growing header stays in view.
        scrollToPosition(0);
    }


}
