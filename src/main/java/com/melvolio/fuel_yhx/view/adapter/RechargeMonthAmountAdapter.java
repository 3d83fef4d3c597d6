/*
 * Lists monthly recharge amounts as selectable rows, each showing one amount followed by 元. A
 * shared MonthAmountClickListener handles clicks. It highlights the clicked row, restores the
 * previously chosen row, saves the amount's id in selectedId and notifies the
 * OnMonthAmountSelectedListener. Row views are reused, so onBindViewHolder restyles each bound row
 * from selectedId. It also keeps selectedView on the view that shows the chosen amount, or sets it
 * to null once that view shows something else.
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
import com.melvolio.fuel_yhx.entity.MobilePackageBean;

import java.util.List;

public class RechargeMonthAmountAdapter extends RecyclerView.Adapter{

    private View selectedView;
    private String selectedId;
    private OnMonthAmountSelectedListener amountSelectedListener;
    private RecyclerView recyclerView;
    /**
     * Field initializers run before the constructor body, so the listener exists before
     * onCreateViewHolder can first use it.
     */
    private RechargeMonthAmountAdapter.MonthAmountClickListener clickListener = new RechargeMonthAmountAdapter.MonthAmountClickListener();
    private LayoutInflater layoutInflater;
    private List<MobilePackageBean.Money> data;

    public interface OnMonthAmountSelectedListener{
        void onMonthAmountSelected(MobilePackageBean.Money amount);
    }

    class MonthAmountClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // A repeated click on the chosen row is ignored, and the listener is not notified
            // twice.
            if(view == selectedView){
                return;
            }
            // The new row gets its highlight before the old one is restored, and the amountText
            // local is reused for both.
            view.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            TextView amountText = view.findViewById(R.id.tv_amount);
            amountText.setTextColor(0xFFFFFFFF);
            if(selectedView != null){
                selectedView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
                amountText = selectedView.findViewById(R.id.tv_amount);
                amountText.setTextColor(0xFF666666);
            }
            selectedView = view;
            // The saved id lets a later bind put the highlight back after the row has been reused.
            selectedId = ((MobilePackageBean.Money) view.getTag()).getId();
            if(amountSelectedListener != null){
                amountSelectedListener.onMonthAmountSelected((MobilePackageBean.Money) view.getTag());
            }
        }
    }

    /**
     * Keeps only the inflater and the list. The context is used here and not stored, so it must
     * not be null for LayoutInflater.from.
     */
    public RechargeMonthAmountAdapter(@Nullable Context context, @Nullable List<MobilePackageBean.Money> data) {
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.item_recharge_month_amount, viewGroup, false);
        MonthAmountHolder itemHolder = new RechargeMonthAmountAdapter.MonthAmountHolder(itemView);
        itemHolder.itemView.setOnClickListener(clickListener);
        return itemHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        MonthAmountHolder holder = (MonthAmountHolder) viewHolder;

        // For example, a value of 200 shows 200元.
        holder.amountText.setText(data.get(position).getDicVal() + "元");
        // The click listener casts this tag back to MobilePackageBean.Money.
        holder.itemView.setTag(data.get(position));
        // The highlight follows the chosen amount's id, not the row view, which a rebind may give
        // to another amount.
        if (selectedId != null && selectedId.equals(data.get(position).getId())) {
            holder.itemView.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            holder.amountText.setTextColor(0xFFFFFFFF);
            selectedView = holder.itemView;
        } else {
            holder.itemView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            holder.amountText.setTextColor(0xFF666666);
            // Clearing the reference keeps the same-row check in the click listener from ignoring
            // a click on this row, which now shows a different amount.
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
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return data == null ? 0 : data.size();
    }

    public void attachToRecyclerView(RecyclerView recyclerView){
        if (getRecyclerView() != null) {
            // The field is never cleared, so a second call throws even with the same view.
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * selectedId survives the swap, so a matching id in the new list stays highlighted.
     */
    public void setData(List<MobilePackageBean.Money> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnMonthAmountSelectedListener(@Nullable RechargeMonthAmountAdapter.OnMonthAmountSelectedListener onAmountSelectedListener) {
        this.amountSelectedListener = onAmountSelectedListener;
    }

    class MonthAmountHolder extends RecyclerView.ViewHolder{
        TextView amountText;

        MonthAmountHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_amount);
        }
    }

}
