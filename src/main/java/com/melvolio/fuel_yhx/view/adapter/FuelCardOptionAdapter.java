/*
 * Lists fuel cards as choices in a grouped block and reports the tapped card's bean to a
 * caller-set listener. onBindViewHolder picks each row's background and divider by the row's place
 * in the list and stores the card bean as the row tag. The one shared click listener reads that
 * tag and calls onCardSelected. The list starts null, so no rows appear until setData is called.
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

import java.util.List;

public class FuelCardOptionAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private List<CardBean> data;

    /**
     * 列表项点击接口
     */
    public interface FuelCardOptionSelectListener {
        void onCardSelected(CardBean item);
    }

    private FuelCardOptionSelectListener itemClickListener;

    /**
     * 列表单项
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fuel_card_icon)
        ImageView fuelCardIcon;
        @BindView(R.id.fuel_card_name)
        TextView fuelCardName;
        @BindView(R.id.fuel_card_no)
        TextView fuelCardNo;
        @BindView(R.id.line)
        View line;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 列表项点击事件处理器
     */
    class FuelCardOptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The tap is ignored when no callback is set.
            if (null != itemClickListener) {
                itemClickListener.onCardSelected((CardBean) v.getTag());
            }
        }
    }

    private FuelCardOptionClickListener clickListener;

    public FuelCardOptionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        clickListener = new FuelCardOptionClickListener();
    }

    private int selectedPosition = -1;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // The last row hides its divider. With one item that row is both first and last, so it
        // gets btn_transparent_round; otherwise it gets btn_transparent_bottom_round. Example: for
        // 3 cards, row 0 gets the top variant, row 1 the plain one, and row 2 the bottom one.
        if (position == data.size() - 1) {
            itemHolder.line.setVisibility(View.GONE);
            if (data.size() == 1) {
                itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_round);
            } else {
                itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_bottom_round);
            }
        } else if (position == 0) {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent_top_round);
        } else {
            itemHolder.line.setVisibility(View.VISIBLE);
            itemHolder.itemView.setBackgroundResource(R.drawable.btn_transparent);
        }
        // Card types 1 and 2 set the icon and the name; the number is shown unformatted, unlike in
        // FuelCardAdapter.
        switch (data.get(position).getCardType()) {
            case 1:
                itemHolder.fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
                itemHolder.fuelCardName.setText(R.string.cnpc_text);
                break;
            case 2:
                itemHolder.fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
                itemHolder.fuelCardName.setText(R.string.sinopec_text);
                break;
        }
        itemHolder.fuelCardNo.setText(data.get(position).getCardNumber());
        // The tag is the bean passed to onCardSelected.
        itemHolder.itemView.setTag(data.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =
                new ItemHolder(inflater.inflate(R.layout.item_fuel_card_option, parent, false));
        // The whole row is the tap target, and one listener serves all rows.
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    public void setData(List<CardBean> dataList) {
        data = dataList;
        notifyDataSetChanged();
    }

    public void setOnCardSelectListener(@Nullable FuelCardOptionSelectListener callback) {
        itemClickListener = callback;
    }
}
