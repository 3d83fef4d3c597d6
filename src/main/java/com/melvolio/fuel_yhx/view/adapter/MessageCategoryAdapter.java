/*
 * Lists message categories in a RecyclerView, one row per entry, showing the category name, its
 * first message and an icon chosen by the category type. attachToRecyclerView records the list and
 * sets this adapter on it once, and setData swaps the data and redraws. Each row's view carries
 * the category type as its tag. A click listener holding the adapter is set on each row when it is
 * created.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.MessageCategoryBean;

import java.util.List;

public class MessageCategoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Backing list. May be null, which makes the list empty.
     */
    private List<MessageCategoryBean> data;
    private RecyclerView recyclerView;
    OnCategoryClickListener listener;

    public MessageCategoryAdapter(@Nullable Context context ,List<MessageCategoryBean> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }


    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.messageCategoryName.setText(data.get(position).getCategoryName());
            itemHolder.newestMessage.setText(data.get(position).getFirstMessage());
            // The type is stored as the tag of the row view, the same view that onCreateViewHolder
            // attaches the click listener to.
            itemHolder.itemView.setTag(data.get(position).getType());
            // Only types 0 and 1 set an icon. Any other type leaves whatever icon the view already
            // showed.
            switch (data.get(position).getType()) {
                case 0 :
                    itemHolder.messageCategoryIcon.setImageResource(R.drawable.system_notification_icon);
                    break;
                case 1:
                    itemHolder.messageCategoryIcon.setImageResource(R.drawable.announcement_icon);
                    break;
            }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder holder = new ItemHolder(inflater.inflate(R.layout.item_message_category,parent,false));
        // One listener per holder, holding this adapter, set once at creation.
        holder.itemView.setOnClickListener(new MessageCategoryClickListener(this));
        return holder;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A second attach throws, because the stored RecyclerView is never reset.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        } else {
            this.setRecyclerView(recyclerView);
            this.getRecyclerView().setAdapter(this);

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<MessageCategoryBean> data) {
        this.data = data;
        // Every row is redrawn, because nothing says which entries changed.
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(@Nullable OnCategoryClickListener listener) {
        this.listener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_category_icon)
        ImageView messageCategoryIcon;
        @BindView(R.id.message_category_name)
        TextView messageCategoryName;
        @BindView(R.id.newest_message)
        TextView newestMessage;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



    /**
     * Callback that takes a category type. The shown code only stores it in listener.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int type);
    }
}
