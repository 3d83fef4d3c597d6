/*
 * Shows a list of call-charge orders in rows of a single view type, building each row's text from
 * its order bean, and reports row taps through a caller-set listener. The RefreshLoadAdapter base
 * calls createDataHolder and bindDataHolder. Binding stores the order bean as the row's tag, and
 * one shared click listener reads that tag back and forwards it to the callback given to
 * setOnItemClickListener. setData swaps the whole list and redraws every row.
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
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class CallChargeOrderListAdapter extends RefreshLoadAdapter<CallChargeOrderBean> {

    private int status;

    public CallChargeOrderListAdapter(@Nullable Context context, int status, @Nullable List<CallChargeOrderBean> items) {
        super(context, items);
        this.status = status;
        this.items = items;
        // One listener object serves every row; it finds the tapped order from the view tag, not
        // from a position.
        clickListener = new CallChargeOrderClickListener();
    }

    /**
     * 列表项点击接口
     */
    public interface CallChargeOrderItemListener {
        void onItemClick(CallChargeOrderBean item);
    }

    /**
     * 列表单项
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_type)
        TextView rechargeType;
        @BindView(R.id.order_status)
        TextView orderStatus;
        @BindView(R.id.recharge_content)
        TextView rechargeContent;
        @BindView(R.id.recharge_type2)
        TextView rechargeType2;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.actual_amount)
        TextView actualAmount;
        @BindView(R.id.save_amount)
        TextView saveAmount;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 列表项点击事件处理器
     */
    class CallChargeOrderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps are ignored before a callback is set, or after it is set to null.
            if (null != itemClickListener) {
                itemClickListener.onItemClick((CallChargeOrderBean) v.getTag());
            }
        }
    }

    private CallChargeOrderClickListener clickListener;

    public void setOnItemClickListener(@Nullable CallChargeOrderItemListener callback) {
        itemClickListener = callback;
    }

    private CallChargeOrderItemListener itemClickListener;

    @Override
    protected RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder =
                new ItemHolder(inflater.inflate(R.layout.item_call_charge_order, parent, false));
        // The listener is set once when the row is created, and recycled rows keep it; only the
        // tag changes on each bind.
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    protected int getDataViewType(int dataPosition) {
        // Every row uses the same view type, so every holder is an ItemHolder and the cast in
        // bindDataHolder holds.
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void bindDataHolder(RecyclerView.ViewHolder holder, int itemPosition) {
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.phone.setText(items.get(itemPosition).getPhone());
        // Trailing zeros are stripped so the text shows no needless decimals, and toPlainString
        // keeps a stripped 50.00 from printing as 5E+1. Example: 50.00 shows as 50, and 49.50
        // shows as 49.5.
        BigDecimal rechargeAmount = items.get(itemPosition).getMoney().stripTrailingZeros();
        BigDecimal actualAmount = items.get(itemPosition).getLoanRealMoney().stripTrailingZeros();
        itemHolder.actualAmount.setText(actualAmount.toPlainString());
        // The saving is the recharge amount minus the amount actually paid, e.g. 50 − 49.5 shows
        // 0.5.
        itemHolder.saveAmount.setText(rechargeAmount.subtract(actualAmount).toPlainString());
        // A package flag of 0 labels the row by its stripped amount; a flag of 1 labels it by the
        // getMontyTotal month count.
        switch (items.get(itemPosition).getIsPackage()) {
            case 0:
                itemHolder.name.setText(rechargeAmount.toPlainString() + "元话费直充");
                itemHolder.rechargeType.setText("话费直充");
                itemHolder.rechargeType2.setText("话费直充");
                itemHolder.rechargeContent.setText(rechargeAmount.toPlainString() + "元");
                break;
            case 1:
                itemHolder.name.setText(items.get(itemPosition).getMontyTotal() + "个月充值套餐");
                itemHolder.rechargeType.setText("话费套餐");
                itemHolder.rechargeType2.setText("话费套餐");
                itemHolder.rechargeContent.setText(items.get(itemPosition).getMontyTotal() + "个月");
                break;
        }
        // Status codes 0 to 3 each map to one of four status string resources.
        switch (items.get(itemPosition).getStatus()) {
            case 0:
                itemHolder.orderStatus.setText(R.string.pending_payment_text);
                break;
            case 1:
                itemHolder.orderStatus.setText(R.string.processing_text);
                break;
            case 2:
                itemHolder.orderStatus.setText(R.string.closed_text);
                break;
            case 3:
                itemHolder.orderStatus.setText(R.string.completed_text);
                break;
        }
        // The tag is the order bean that the shared click listener hands to onItemClick.
        itemHolder.itemView.setTag(items.get(itemPosition));
    }

    public void setData(List<CallChargeOrderBean> orders) {
        // Keeps the caller's list reference rather than a copy, then redraws all rows.
        items = orders;
        notifyDataSetChanged();
    }
}
