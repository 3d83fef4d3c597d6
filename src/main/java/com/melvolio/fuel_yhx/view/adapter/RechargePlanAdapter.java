/*
 * Shows a recharge schedule with one row per month. Each row shows its one-based number, a date
 * and the same amount string. No list backs the rows: getItemCount returns months, and
 * onBindViewHolder works out each date from the current time and the row's position. updatePlan
 * replaces both values and redraws every row.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.melvolio.fuel_yhx.R;

import java.text.SimpleDateFormat;

public class RechargePlanAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private String amount;
    private int months;//充值的月数

    public RechargePlanAdapter(@Nullable Context context, String amount, int months) {
        this.mContext = context;
        this.amount = amount;
        this.months = months;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with mContext, so a real context is needed despite the annotation.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recharge_plan, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof check lets any other holder type pass through unchanged.
        if(viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder) viewHolder;

            // Numbering is one-based, so position 0 shows 1.
            holder.orderNum.setText((position + 1) + "");
            // 86400000 ms is one day. Each row is dated (position + 1) * 30 days from now, so row 0
            // is 30 days ahead and row 1 is 60, formatted yyyy-MM-dd.
            String time = TimeUtils.getString(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd"), (position + 1) * 30, TimeConstants.DAY);
            // The date is computed from the clock at bind time, so a row bound again later can
            // show a later date.
            holder.rechargeTime.setText(time);
            // Every row shows the same amount string, exactly as passed in.
            holder.rechargeAmount.setText(amount);
        }
    }

    public void updatePlan(String amount, int months){
        this.amount = amount;
        this.months = months;
        // months sets the row count, so the whole list is redrawn rather than single rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from months: 0 gives an empty list, and 12 gives rows numbered
        // 1 to 12.
        return months;
    }

    /**
     * ButterKnife.bind fills these fields through RechargePlanAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.recharge_time)
        TextView rechargeTime;
        @BindView(R.id.recharge_amount)
        TextView rechargeAmount;
        @BindView(R.id.line)
        View line;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
