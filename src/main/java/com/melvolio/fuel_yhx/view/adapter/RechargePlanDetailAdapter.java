/*
 * Shows recharge-plan detail records, one row per RechargePlanDetailBean. Each row shows the pay
 * account, amount, time, a 1-based attempt index and a recharged-or-pending status. The
 * constructor takes the list plus a type that only selects the account label. setData swaps the
 * list and redraws every row. attachToRecyclerView sets this adapter on one RecyclerView and
 * refuses any later call.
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

import app.util.NumberUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.RechargePlanDetailBean;

import java.util.List;

public class RechargePlanDetailAdapter extends RecyclerView.Adapter
{
    private List<RechargePlanDetailBean> data;
    private int type;
    private LayoutInflater layoutInflater;
    private Context mContext;

    private RecyclerView recyclerView;

    public RechargePlanDetailAdapter(@Nullable Context context, List<RechargePlanDetailBean> data, int type)
    {
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
        this.type = type;
        mContext = context;
    }


    private void setRecyclerView(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    protected RecyclerView getRecyclerView()
    {
        return this.recyclerView;
    }

    public void setData(List<RechargePlanDetailBean> newData)
    {
        data = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The row is inflated with attachToParent false, because the RecyclerView adds it to the
        // parent itself.
        return new InfoHolder(layoutInflater.inflate(R.layout.item_mine_fuel_card_plan_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        InfoHolder infoHolder = (InfoHolder) holder;
        infoHolder.number.setText(data.get(position).getPayAccount());
        // The amount is the bean's money value with the yuan unit appended.
        infoHolder.rechargeAmount.setText(data.get(position).getMoney() + "元");
        infoHolder.rechargeTime.setText(data.get(position).getRealTime());

        // Type 1 labels the account as a card number and type 2 as a phone number. Any other type
        // sets no label text, so the row keeps whatever label it already had.
        switch (type)
        {
            case 1:
                infoHolder.numberLabel.setText("充值卡号：");
                break;

            case 2:
                infoHolder.numberLabel.setText("充值手机号：");
                break;

        }

        // The index is 1-based: position 0 is passed to NumberUtils.formatNumber as 1, and
        // position 4 as 5.
        infoHolder.index.setText("第" + NumberUtils.formatNumber((position + 1)) + "次");

        // Status 2 shows as recharged in the theme red. Every other status value shows as pending
        // in a fixed ARGB colour.
        if (data.get(position).getStatus() == 2)
        {
            infoHolder.status.setText("已充值");
            infoHolder.status.setTextColor(mContext.getResources().getColor(R.color.theme_red_color));
        }
        else
        {
            infoHolder.status.setText("待充值");
            infoHolder.status.setTextColor(0xFF3B9BFF);
        }
    }

    /**
     * Holds one row's views, which ButterKnife fills from the inflated row when the holder is
     * constructed.
     */
    class InfoHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.index)
        TextView index;

        @BindView(R.id.number_label)
        TextView numberLabel;

        @BindView(R.id.number)
        TextView number;

        @BindView(R.id.recharge_amount)
        TextView rechargeAmount;

        @BindView(R.id.recharge_time)
        TextView rechargeTime;

        @BindView(R.id.status)
        TextView status;


        InfoHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The stored RecyclerView is never cleared, so a second call throws even when given the same
     * view.
     */
    public void attachToRecyclerView(RecyclerView recyclerView)
    {
        if (getRecyclerView() != null)
        {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    @Override
    public int getItemCount()
    {

        // A null list counts as empty, so setData(null) shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

}
