/*
 * Lists the messages of one category in a RecyclerView. Each row shows the message content, the
 * category label given to the constructor and the creation time. attachToRecyclerView remembers
 * the list and installs this adapter on it once, and setData swaps the data and redraws. Rows get
 * their click listener when they are created, and a listener passed to setOnItemClickListener is
 * kept in a package-visible field.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater inflater;
    List<MessageBean> data;
    /**
     * The same label is written into every row's typeName view.
     */
    private String typeName;
    private RecyclerView recyclerView;
    OnItemClickListener listener;

    public MessageAdapter(@Nullable Context context, List<MessageBean> data,String typeName) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.typeName = typeName;
    }


    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoHolder holder = new InfoHolder(inflater.inflate(R.layout.item_message_info,parent,false));
        // The listener is set at creation rather than at bind, so each holder keeps one listener,
        // built with the adapter and that holder, for its whole life.
        holder.itemView.setOnClickListener(new MessageClickListener(this,holder));
        return holder;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // A second call throws even for the same RecyclerView, because the stored reference is
        // never cleared.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        } else {
            this.setRecyclerView(recyclerView);
            this.getRecyclerView().setAdapter(this);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
        // notifyDataSetChanged redraws every row, because the new list comes with no change
        // details.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            InfoHolder infoHolder = (InfoHolder) holder;
            infoHolder.messageContent.setText(data.get(position).getContent());
            infoHolder.typeName.setText(typeName);
            infoHolder.messageTime.setText(data.get(position).getCreateTime());
            // The params are edited in place. Both branches write topMargin, so a recycled row
            // does not keep the margin from its previous position.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) infoHolder.itemView.getLayoutParams();
            // Only the first item keeps a gap above it
            if (position != 0) {
                param.topMargin = 0;
            } else {
                // in29 is rounded to the nearest pixel with Math.round.
                param.topMargin = Math.round(mContext.getResources().getDimension(R.dimen.in29));
            }
    }



    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_content)
        TextView messageContent;
        @BindView(R.id.type_name)
        TextView typeName;
        @BindView(R.id.message_time)
        TextView messageTime;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



    public interface OnItemClickListener {
        void onItemClick(MessageBean messageBean);
    }

}
