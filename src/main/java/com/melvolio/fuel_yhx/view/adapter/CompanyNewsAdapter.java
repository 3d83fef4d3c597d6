/*
 * Lists company news entries as title-and-date rows and, when a row is tapped, passes that entry's
 * page URL to a caller-set listener. onBindViewHolder stores the URL string in the row's tag, and
 * the one shared NewsClickHandler reads it back in onClick. bindRecyclerView attaches the adapter
 * to a RecyclerView once, and setData replaces the list and redraws.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.TrendBean;

import java.util.List;

public class CompanyNewsAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    /**
     * Set only through bindRecyclerView; a non-null value means the adapter is already attached.
     */
    private RecyclerView recyclerView;

    private NewsClickHandler clickListener;

    /**
     * May be null; getItemCount then reports zero, so no row is bound.
     */
    List<TrendBean> data;

    /**
     * 列表项点击事件处理器
     */
    class NewsClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set.
            if (newsClickListener != null) {
                newsClickListener.onNewsClick((String) v.getTag());
            }
        }
    }

    public interface CompanyNewsClickListener {
        void onNewsClick(String url);
    }

    private CompanyNewsClickListener newsClickListener;

    /**
     * 列表单项
     */
    class NewsHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView title;

        NewsHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
        }
    }

    public CompanyNewsAdapter(@Nullable Context context, @Nullable List<TrendBean> items) {
        inflater = LayoutInflater.from(context);
        data = items;
        clickListener = new NewsClickHandler();
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is created, so this check passes for every holder made by
        // onCreateViewHolder.
        if (holder instanceof NewsHolder) {
            NewsHolder itemHolder = (NewsHolder) holder;
            itemHolder.title.setText(data.get(position).getTitle());
            itemHolder.date.setText(data.get(position).getCreatTime());
            // The tag carries the URL that NewsClickHandler casts back to String.
            itemHolder.itemView.setTag(data.get(position).getH5Url());
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder newsHolder =
                new NewsHolder(inflater.inflate(R.layout.item_company_news, parent, false));
        // The listener is set once at creation and shared by all rows; the tapped entry comes from
        // the tag set in onBindViewHolder.
        newsHolder.itemView.setOnClickListener(clickListener);
        return newsHolder;
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        // A second call throws, even with the same RecyclerView, because the field is set only
        // here and is never cleared.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<TrendBean> dataList) {
        data = dataList;
        notifyDataSetChanged();
    }

    public void setOnNewsClickListener(@Nullable CompanyNewsClickListener callback) {
        newsClickListener = callback;
    }

}
