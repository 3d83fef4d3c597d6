/*
 * Lists recharge amounts as selectable rows, each showing a face value and the amount to pay after
 * the offer. One shared AmountClickListener handles clicks. It restyles the clicked row and the
 * previously chosen row, saves the amount's id in selectedId and notifies the
 * OnAmountSelectedListener. onBindViewHolder restyles every bound row from selectedId and keeps
 * selectedView pointing at the row view that now shows the chosen amount. If that view has been
 * rebound to another amount, selectedView is set to null.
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
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;

import java.math.BigDecimal;
import java.util.List;

public class RechargeAmountAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private View selectedView;
    private String selectedId;
    private OnAmountSelectedListener amountSelectedListener;
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private List<RechargeAmountBean> data;
    private AmountClickListener clickListener;

    public interface OnAmountSelectedListener{
        void onAmountSelected(RechargeAmountBean amount);
    }

    class AmountClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Clicking the chosen row again does nothing and sends no new notification.
            if(view == selectedView){
                return;
            }
            // The clicked row is styled first. The two locals are then reused to restore the old
            // row's colors.
            view.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            TextView priceText = view.findViewById(R.id.tv_price);
            TextView actualPriceText = view.findViewById(R.id.tv_actual_price);
            priceText.setTextColor(0xFFFFFFFF);
            actualPriceText.setTextColor(0xFFFFFFFF);
            if(selectedView != null){
                selectedView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
                priceText = selectedView.findViewById(R.id.tv_price);
                actualPriceText = selectedView.findViewById(R.id.tv_actual_price);
                priceText.setTextColor(0xFF333333);
                actualPriceText.setTextColor(0xFFFF9700);
            }
            selectedView = view;
            // The stored id lets onBindViewHolder restore the highlight on whichever row view
            // shows this amount later.
            selectedId = ((RechargeAmountBean) view.getTag()).getId();
            if(amountSelectedListener != null){
                amountSelectedListener.onAmountSelected((RechargeAmountBean) view.getTag());
            }
        }
    }


    /**
     * Needs a real context because LayoutInflater.from uses it.
     */
    public RechargeAmountAdapter(@Nullable Context context, @Nullable List<RechargeAmountBean> data) {
        this.mContext = context;
        this.clickListener = new AmountClickListener();
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.item_fule_card_recharge_amount, viewGroup, false);
        AmountHolder itemHolder = new AmountHolder(itemView);
        itemHolder.itemView.setOnClickListener(clickListener);
        return itemHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        AmountHolder holder = (AmountHolder) viewHolder;

        // Visibility is reset on every bind, so a reused row always shows its price line.
        holder.actualPriceText.setVisibility(View.VISIBLE);
        // The offer holds the face value and the discount, separated by a comma.
        String [] amountInfo = data.get(position).getOffer().split(",");
        if(amountInfo.length > 1){
            holder.price.setText(amountInfo[0] + "元");
            // A part that is not a number makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal amount = new BigDecimal(amountInfo[0]);
            BigDecimal offer = new BigDecimal(amountInfo[1]);
            // Worked example: "100,5" gives 100 minus 5, which setScale turns into 95.00 and shows
            // as 支付95.00元. "50,0.005" gives 49.995, which ROUND_DOWN cuts to 49.99.
            holder.actualPriceText.setText("支付" + amount.subtract(offer).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "元");
        }
        // The click listener reads this tag for the id and for the callback.
        holder.itemView.setTag(data.get(position));
        // The highlight follows the chosen amount's id, not the row view, which a rebind may give
        // to another amount.
        if (selectedId != null && selectedId.equals(data.get(position).getId())) {
            holder.itemView.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            holder.price.setTextColor(0xFFFFFFFF);
            holder.actualPriceText.setTextColor(0xFFFFFFFF);
            selectedView = holder.itemView;
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            holder.price.setTextColor(0xFF333333);
            holder.actualPriceText.setTextColor(0xFFFF9700);
            // Dropping the reference matters because this row view now shows another amount.
            // Without it, the click listener's same-row check would ignore a click on this row.
            if (selectedView == holder.itemView) {
                selectedView = null;
            }
        }
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void attachToRecyclerView(RecyclerView recyclerView){
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * selectedId is kept, so an amount with the same id in the new list comes back highlighted.
     */
    public void setData(List<RechargeAmountBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnAmountSelectedListener(@Nullable OnAmountSelectedListener onAmountSelectedListener) {
        this.amountSelectedListener = onAmountSelectedListener;
    }

    class AmountHolder extends RecyclerView.ViewHolder{
        TextView price;
        TextView actualPriceText;

        AmountHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.tv_price);
            actualPriceText = itemView.findViewById(R.id.tv_actual_price);
        }
    }

}
