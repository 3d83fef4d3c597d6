/*
 * Adds a pull-to-refresh header row at position 0 and a load-more footer at the last position
 * around rows that a subclass supplies. getItemCount and getItemViewType map list positions to
 * header, footer or data rows, and onBindViewHolder moves a position past the leading rows before
 * calling bindDataHolder. Binding the footer runs checkLoadState, which picks what the footer
 * shows from the loading flag, the page threshold and the on-screen fit. setRecyclerView must be
 * called before the list asks for counts or types, because those methods read the
 * RefreshRecyclerView's flags and colours.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;

import java.util.List;

public abstract class RefreshLoadAdapter<T> extends RecyclerView.Adapter {

    // adapter的相关配置项
    private RefreshRecyclerView recyclerView;
    /**
     * When true, getItemCount adds one final row for the footer.
     */
    public boolean loadMoreEnabled = true;
    public int headerHeight;
    /**
     * Set to 1.2 times headerHeight, rounded; for example, a headerHeight of 100 gives (int) 120.5
     * = 120.
     */
    public int headerPullHeight;
    /**
     * This value and the next come from the most recently created footer.
     */
    private int footerHeight;
    private int footerPaddingBottom;
    /**
     * -1 means unset; with -1, checkLoadState always shows no more data.
     */
    private int pageThreshold = -1;
    private int dataSizeLimit = -1;
    public OnLoadStateListener loadListener;

    protected FooterHolder footer;
    /**
     * A single header holder that is reused; onCreateViewHolder inflates a new one only while this
     * is null.
     */
    protected HeaderHolder header;

    // 数据相关项
    protected List<T> items;
    protected LayoutInflater inflater;
    public Context mContext;

    /**
     * Leading rows counted before the data rows; onBindViewHolder subtracts them from the
     * position.
     */
    private int headerCount = 0;

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * Redraws one leading row; position counts from the top of the list, the refresh header
     * included.
     */
    public void notifyHeaderChanged(int position) {
        notifyItemChanged(position);
    }

    public RefreshLoadAdapter(Context context, @NonNull List<T> data) {
        items = data;
        mContext = context;
        inflater = LayoutInflater.from(context);
        // getItemId returns the position, so each row's id is its current index.
        setHasStableIds(true);
    }

    public void setRecyclerView(RefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RefreshLoadAdapter.FooterHolder) {
            footer = (FooterHolder) holder;
            footer.message.setVisibility(View.VISIBLE);
            checkLoadState();
        } else if (holder instanceof RefreshLoadAdapter.HeaderHolder) {
            header = (HeaderHolder) holder;
            // Zero means no colour was set, and the layout's own colour stays.
            if (recyclerView.refreshLayoutTextColor != 0) {
                header.hint.setTextColor(recyclerView.refreshLayoutTextColor);
            }
            if (recyclerView.refreshLayoutBackgroundColor != 0) {
                header.itemView.setBackgroundColor(recyclerView.refreshLayoutBackgroundColor);
            }
        } else {
            // For example, with refresh on and headerCount 2, position 5 binds data index 2.
            bindDataHolder(holder, position - headerCount - (recyclerView.refreshEnable ? 1 : 0));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case HEADER_TYPE:
                if (header == null) {
                    View v = inflater.inflate(R.layout.refresh_layout, parent, false);
                    // Measuring with 0, 0 (UNSPECIFIED) gives the layout's natural height before
                    // it is attached.
                    v.measure(0, 0);
                    headerHeight = v.getMeasuredHeight() + recyclerView.refreshLayoutPaddingTop;
                    headerPullHeight = (int) (headerHeight * 1.2f + 0.5f);
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    // The header starts collapsed at zero height.
                    params.height = 0;
                    // The extra top padding matches what headerHeight already counted above.
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + recyclerView.refreshLayoutPaddingTop, v.getPaddingRight(), v.getPaddingBottom());
                    v.setLayoutParams(params);
                    header = new HeaderHolder(v);
                }
                viewHolder = header;
                break;
            case FOOTER_TYPE:
                // Always a new holder: the last bound one may still be shown or cached at the old
                // last position. The footer field itself is only assigned when the holder gets bound
                View v = inflater.inflate(R.layout.load_footer, parent, false);
                if (recyclerView.footerLoadLayoutBackground != 0) {
                    v.setBackgroundColor(recyclerView.footerLoadLayoutBackground);
                }
                FooterHolder footerHolder = new FooterHolder(v);
                v.measure(0, 0);
                // These values drive the fit check in checkLoadState.
                footerHeight = v.getMeasuredHeight();
                footerPaddingBottom = v.getPaddingBottom();
                viewHolder = footerHolder;
                break;
            default:
                viewHolder = createDataHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    /**
     * getDataViewType must not return -1 or -2, because onCreateViewHolder would treat those
     * values as the header or the footer.
     */
    private static final int FOOTER_TYPE = -2;
    private static final int HEADER_TYPE = -1;

    @Override
    public int getItemCount() {
        int size = items == null ? 0 : items.size();
        size += headerCount;
        // For example, 10 items with refresh and load more on gives 12 rows. With no items and
        // headerCount 0 the count is 0, so no header and no footer appear.
        return size == 0 ? 0 : size + (recyclerView.refreshEnable ? 1 : 0) + (loadMoreEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (recyclerView.refreshEnable && position == 0) {
            return HEADER_TYPE;
        } else if (loadMoreEnabled && position + 1 >= getItemCount()) {
            return FOOTER_TYPE;
        }
        // This subtracts only the refresh row and not headerCount, so the subclass sees
        // headerCount rows ahead of its data.
        return getDataViewType(recyclerView.refreshEnable ? position - 1 : position);
    }

    protected abstract int getDataViewType(int position);

    protected abstract void bindDataHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int viewType);

    public void setLoadListener(@Nullable OnLoadStateListener listener) {
        loadListener = listener;
    }

    /**
     * 检查加载状态并显示相应样式
     */
    private void checkLoadState() {
        // An ongoing load has priority over every other footer state.
        if (recyclerView.loadingMore) {
            recyclerView.showFooterLoading();
        } else if (pageThreshold == -1) {
            recyclerView.showNoMoreData();
        } else {
            // A list shorter than one page is taken to have no further data.
            if (items == null || items.size() < pageThreshold) {
                recyclerView.showNoMoreData();
            } else if (items.size() > pageThreshold && dataSizeLimit < pageThreshold) {
                recyclerView.showNoMoreData();
            } else {
                // 只有当footer完全显示时才不现实hint
                int childCount = recyclerView.getChildCount();
                Log.i("lzx", "childCount:" + childCount);
                // With one child or none, no footer state is chosen here.
                if (childCount > 1) {
                    View lastItemView = recyclerView.getChildAt(childCount - 1);
                    int lastItemBottom = (lastItemView == null ? 0 : lastItemView.getBottom());
                    int recyclerViewHeight = recyclerView.getHeight();
                    Log.i("lzx", "recyclerViewHeight == footerHeight + bottom:" + recyclerViewHeight + "==" + footerHeight + "+" + lastItemBottom);
                    // For example, a height of 1000, footerHeight 120, lastItemBottom 900 and a
                    // padding of 20 give 1000 >= 1000, so the button shows. A last child that is
                    // lower gives the hint.
                    if (recyclerViewHeight >= footerHeight + lastItemBottom - footerPaddingBottom) {
                        recyclerView.showLoadMoreButton();
                    } else {
                        recyclerView.showLoadMoreHint();
                    }
                }
            }
        }
    }

    /**
     * Holds the refresh header views, which ButterKnife binds in the constructor.
     */
    protected class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refresh_hint)
        TextView hint;

        @BindView(R.id.refresh_wait)
        TextView wait;

        @BindView(R.id.load_view)
        View loadView;

        HeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the footer views; message is made visible on every bind.
     */
    class FooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footer_load_view)
        View footerLoadView;

        @BindView(R.id.load_footer_hint_textview)
        TextView message;

        @BindView(R.id.load_footer_loading_content)
        View footerLoadingView;

        FooterHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Declares no methods; setLoadListener only stores an instance in loadListener.
     */
    public interface OnLoadStateListener {
    }

    @Override
    public long getItemId(int position) {
        // The id follows the position, so a row's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }
}
