/*
 * Shows fuel cards in rows with an icon, a name, a formatted card number and main/default markers,
 * and offers delete and set-default buttons on cards that are not the default. Both buttons in a
 * row share one click listener, which tells them apart by view id and reads the row position from
 * the button's tag to call the FuelCardActionListener. bindRecyclerView attaches the adapter once,
 * setData swaps the list and redraws, and getData returns the same list that the reported
 * positions index into.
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
import com.melvolio.fuel_yhx.entity.CardBean;
import app.common.util.CardNumberFormatter;

import java.util.List;

public class FuelCardAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private RecyclerView recyclerView;

    private List<CardBean> data;

    /**
     * 列表项点击事件处理器
     */
    class FuelCardClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both buttons share this listener, so the view id picks the action; any other id does
            // nothing.
            switch (v.getId()) {
                case R.id.btn_delete:
                    if (cardActionListener != null) {
                        // The tag was set as an Integer in onBindViewHolder, so this unboxes the
                        // position the row had at its last bind.
                        int position = (int) v.getTag();
                        cardActionListener.onCardDelete(position);
                    }
                    break;
                case R.id.btn_default:
                    if (cardActionListener != null) {
                        int position = (int) v.getTag();
                        cardActionListener.onCardDefault(position);
                    }
                    break;
            }

        }
    }

    /**
     * 卡项操作监听接口
     */
    public interface FuelCardActionListener {
        void onCardDelete(int position);

        void onCardDefault(int position);
    }

    private int defaultPosition;

    private FuelCardActionListener cardActionListener;

    /**
     * 列表单项
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_card_icon)
        ImageView fuelCardIcon;
        @BindView(R.id.fuel_card_name)
        TextView fuelCardName;
        @BindView(R.id.main_card_flag)
        TextView mainCardFlag;
        @BindView(R.id.fuel_card_no)
        TextView fuelCardNo;
        @BindView(R.id.default_card_logo)
        View defaultCardLogo;
        @BindView(R.id.btn_delete)
        View btnDelete;
        @BindView(R.id.btn_default)
        TextView btnDefault;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private FuelCardClickListener clickListener;

    public FuelCardAdapter(@Nullable Context context, @Nullable List<CardBean> items) {
        inflater = LayoutInflater.from(context);
        clickListener = new FuelCardClickListener();
        data = items;
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Card types 1 and 2 choose the icon, the name text and the row background.
        if (data.get(position).getCardType() == 1) {
            itemHolder.fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
            itemHolder.fuelCardName.setText("中国石油");
            itemHolder.itemView.setBackgroundResource(R.drawable.cnpc_bg);
        } else if (data.get(position).getCardType() == 2) {
            itemHolder.fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
            itemHolder.fuelCardName.setText("中国石化");
            itemHolder.itemView.setBackgroundResource(R.drawable.sinopec_bg);
        }
        // The tags are refreshed on every bind because holders are reused for other positions, and
        // the click listener relies on them.
        itemHolder.btnDefault.setTag(position);
        itemHolder.btnDelete.setTag(position);
        String cardNo = CardNumberFormatter.format(data.get(position).getCardNumber());
        itemHolder.fuelCardNo.setText(cardNo);
        // A tolerant value of 1 marks the default card: its logo shows, and both buttons are
        // hidden but keep their space (INVISIBLE, not GONE).
        if (data.get(position).getTolerant() == 1) {
            itemHolder.defaultCardLogo.setVisibility(View.VISIBLE);
            itemHolder.btnDelete.setVisibility(View.INVISIBLE);
            itemHolder.btnDefault.setVisibility(View.INVISIBLE);
            defaultPosition = position;
        } else {
            itemHolder.defaultCardLogo.setVisibility(View.INVISIBLE);
            // recycled holders may still have the buttons hidden from a default card
            itemHolder.btnDelete.setVisibility(View.VISIBLE);
            itemHolder.btnDefault.setVisibility(View.VISIBLE);
        }
        // The main-card flag uses GONE, so the row layout closes the gap when the flag is not
        // shown.
        if (data.get(position).getCardMain() == 1) {
            itemHolder.mainCardFlag.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mainCardFlag.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHolder holder =
                new ItemHolder(inflater.inflate(R.layout.item_fuel_card, parent, false));
        // Only the two buttons get listeners; a tap elsewhere in the row does nothing here.
        holder.btnDelete.setOnClickListener(clickListener);
        holder.btnDefault.setOnClickListener(clickListener);
        return holder;
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        // Binding twice throws, since recyclerView is set only here and never reset.
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    public List<CardBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return null == data ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Stores the caller's list itself; positions reported to the listener index into this list.
     */
    public void setData(List<CardBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnCardActionListener(@Nullable FuelCardActionListener callback) {
        cardActionListener = callback;
    }
}
