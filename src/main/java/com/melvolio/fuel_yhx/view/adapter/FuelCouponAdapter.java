/*
 * Shows coupons as rows in a RecyclerView, built on RefreshLoadAdapter. Each row is filled from
 * one CouponBean: the threshold and amount parsed from a comma-separated price, the name, the
 * duration, the expiry, and a use button styled by status. The coupon is stored on the use
 * button's tag. The one shared CouponClickDispatcher reads it back when the button is tapped and
 * hands it to the CouponClickListener. setData replaces the list and redraws.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshLoadAdapter;
import com.melvolio.fuel_yhx.entity.CouponBean;

import java.util.List;

public class FuelCouponAdapter extends RefreshLoadAdapter<CouponBean> {



    /**
     * Null until setOnItemClickListener is called. While it is null, taps on the use button do
     * nothing.
     */
    private CouponClickListener clickListener;
    private CouponClickDispatcher clickDispatcher;

    public FuelCouponAdapter(@Nullable Context context, @Nullable List<CouponBean> items) {
        super(context, items);
        clickDispatcher = new CouponClickDispatcher();
    }

    public void setOnItemClickListener(@Nullable CouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CouponClickListener {
        void onCouponClick(CouponBean couponBean);
    }

    @Override
    protected void bindDataHolder(RecyclerView.ViewHolder viewHolder, int Position) {

        ItemHolder holder = (ItemHolder) viewHolder;

        // The price is read as threshold then amount. For example, "100,10" shows "满100元使用" and
        // "10". A price that does not split into exactly two parts leaves both texts as they were.
        String[] offerArray = items.get(Position).getCouponPrice().split(",");
        if (offerArray != null && offerArray.length == 2) {
            String fullAmountText = "满" + offerArray[0] + "元使用";
            holder.fullAmount.setText(fullAmountText);
            holder.amount.setText(offerArray[1]);
        }
        holder.name.setText(items.get(Position).getName());
        // Appending "" turns the value into a String, so setText shows it as text.
        holder.fullMonth.setText(items.get(Position).getDuration() + "");
        // Date type 1 shows the coupon time as one end time. Type 2 expects "start,end", so "a,b"
        // shows "有效期：a-b". Other types, or a type 2 time without exactly two parts, leave the
        // expiry text unchanged.
        switch (items.get(Position).getDateType()) {
            case 1:
                // 1：截至时间
                holder.expiry.setText("截止时间：" + items.get(Position).getCouponTime());
                break;
            case 2:
                String[] timeArray = items.get(Position).getCouponTime().split(",");
                if (timeArray != null && timeArray.length == 2) {
                    String timeText = "有效期：" + timeArray[0] + "-" + timeArray[1];
                    holder.expiry.setText(timeText);
                }
                break;
        }

        // The tag goes on btnUse, not the row, because only btnUse gets the click dispatcher.
        holder.btnUse.setTag(items.get(Position));

        // Only status 1 enables the button. setEnabled(false) stops it from delivering clicks, so
        // used and expired coupons never reach the listener. Other statuses keep the styling and
        // enabled state left from the row's last bind.
        switch (items.get(Position).getStatus()) {
            case 1:
                // 可用
                holder.left.setBackgroundResource(R.drawable.coupon_available_left_bg);
                holder.btnUse.setImageResource(R.drawable.btn_use);
                holder.btnUse.setEnabled(true);
                break;
            case 2:
                // 已使用
                holder.left.setBackgroundResource(R.drawable.coupon_unavailable_left_bg);
                holder.btnUse.setImageResource(R.drawable.coupon_used_icon);
                holder.btnUse.setEnabled(false);
                break;
            case 4:
                // 已过期
                holder.left.setBackgroundResource(R.drawable.coupon_unavailable_left_bg);
                holder.btnUse.setImageResource(R.drawable.coupon_expired_icon);
                holder.btnUse.setEnabled(false);
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createDataHolder(ViewGroup parent, int dataType) {

        View view = inflater.inflate(R.layout.item_coupon, parent, false);
        ItemHolder holder = new ItemHolder(view);
        // Only the use button is clickable. Tapping elsewhere in the row does nothing.
        holder.btnUse.setOnClickListener(clickDispatcher);

        return holder;

    }

    @Override
    protected int getDataViewType(int position) {
        // All coupon rows share one layout, so there is a single view type.
        return 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setData( List<CouponBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    class CouponClickDispatcher implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if ( clickListener != null ) {
                // This is the coupon set in bindDataHolder for the row that owns this button.
                CouponBean couponBean = (CouponBean) v.getTag();
                clickListener.onCouponClick(couponBean);
            }
        }
    }

    /**
     * ButterKnife.bind fills these non-private fields from the inflated coupon row.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left)
        View left;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.full_amount)
        TextView fullAmount;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.full_month)
        TextView fullMonth;
        @BindView(R.id.expiry)
        TextView expiry;
        @BindView(R.id.btn_use)
        ImageView btnUse;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
