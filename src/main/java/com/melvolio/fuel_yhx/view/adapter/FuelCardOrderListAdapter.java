/*
 * Shows fuel card orders as rows in a RecyclerView, built on RefreshLoadAdapter, which supplies
 * items and inflater. createDataHolder inflates a row, binds its views through ItemHolder and
 * attaches the single shared ItemClickDispatcher. bindDataHolder fills the row's texts from the
 * order at that position and stores the order as the row's tag. On a click, the dispatcher reads
 * that tag back and passes the order to the registered ItemClickListener. setData replaces the
 * list and redraws every row.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class FuelCardOrderListAdapter extends RefreshLoadAdapter<FuelCardOrderBean> {

    /**
     * Null until setOnItemClickListener is called. While it is null, row clicks are ignored.
     */
    private ItemClickListener clickListener;
    /**
     * One dispatcher for every row. It finds the clicked order through the row view's tag rather
     * than through an adapter position.
     */
    private ItemClickDispatcher clickDispatcher;
    private int status;

    public FuelCardOrderListAdapter(@Nullable Context context, int status, @Nullable List<FuelCardOrderBean> items) {

        super(context, items);
        this.status = status;
        this.items = items;
        clickDispatcher = new ItemClickDispatcher();

    }

    @Override
    protected void bindDataHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;

        // Card types other than 1 and 2 set no text, so the view keeps whatever it last showed.
        switch (items.get(position).getCardType()){
            // 1中石油，2中石化
            case 1:
                holder.fuelCardType.setText(R.string.cnpc_text);
                break;
            case 2:
                // 中石化
                holder.fuelCardType.setText(R.string.sinopec_text);
                break;
        }

        // Trailing zeros are stripped before display. For example, a money of 100.00 prints as
        // "100" and a real money of 95.50 as "95.5". The saved amount is their difference, 4.5.
        // toPlainString keeps a value like 1E+2 from showing in exponent form.
        BigDecimal amount = items.get(position).getMoney().stripTrailingZeros();
        BigDecimal actualAmount = items.get(position).getLoanRealMoney().stripTrailingZeros();
        holder.actualAmount.setText(actualAmount.toPlainString());
        holder.saveAmount.setText(amount.subtract(actualAmount).toPlainString());

        // 1套餐充值，0直冲
        switch (items.get(position).getIsPackage()){
            case 1:
                holder.name.setText( items.get(position).getMontyTotal() + "个月套餐充值" );
                holder.rechargeType.setText("套餐充值");
                holder.rechargeType2.setText("套餐充值");
                holder.rechargeContent.setText( items.get(position).getMontyTotal() + "个月");
                break;
            case 0:
                holder.name.setText( amount.toPlainString() + "元油卡直冲" );
                holder.rechargeType.setText("油卡直冲");
                holder.rechargeType2.setText("油卡直冲");
                holder.rechargeContent.setText( amount.toPlainString() + "元");
                break;
        }

        // status: 0：待付款，1：充值中，2：已关闭，3：已完成
        switch (items.get(position).getStatus()){
            case 0:
                holder.orderStatus.setText(R.string.pending_payment_text);
                break;
            case 1:
                holder.orderStatus.setText(R.string.processing_text);
                break;
            case 2:
                holder.orderStatus.setText(R.string.closed_text);
                break;
            case 3:
                holder.orderStatus.setText(R.string.completed_text);
        }

        // Must be set on every bind, because holders are reused for other positions. The
        // dispatcher reads this tag to know which order was clicked.
        holder.itemView.setTag(items.get(position));

    }

    @Override
    protected RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int dataType) {
        // Inflated against parent so it gets layout params, but not attached. RecyclerView
        // attaches it itself.
        View view = inflater.inflate(R.layout.item_fuel_card_order, parent, false);
        ItemHolder holder = new ItemHolder(view);
        holder.itemView.setOnClickListener(clickDispatcher);

        return holder;
    }

    @Override
    protected int getDataViewType(int position) {
        // Every data row uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Keeps the caller's list reference rather than copying it, then redraws all rows. Later
     * changes to that list only show after another notify.
     */
    public void setData(List<FuelCardOrderBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onItemClick( FuelCardOrderBean entity );
    }

    class ItemClickDispatcher implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if ( clickListener != null ) {
                // This is the order stored in bindDataHolder, so the listener gets the order
                // currently shown in the clicked row.
                FuelCardOrderBean entity = (FuelCardOrderBean) v.getTag();
                clickListener.onItemClick(entity);
            }
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recharge_type)
        TextView rechargeType;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.fuel_card_type)
        TextView fuelCardType;
        @BindView(R.id.recharge_content)
        TextView rechargeContent;
        @BindView(R.id.recharge_type2)
        TextView rechargeType2;
        @BindView(R.id.actual_amount)
        TextView actualAmount;
        @BindView(R.id.save_amount)
        TextView saveAmount;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



}
