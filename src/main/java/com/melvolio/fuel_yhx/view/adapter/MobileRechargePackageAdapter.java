/*
 * Lists mobile recharge packages as selectable rows and keeps at most one row highlighted.
 * onBindViewHolder stores each package as its row's tag. The shared PackageClickListener reads
 * that tag, restyles the clicked row and the previously chosen row, records the package id in
 * selectedId and notifies the OnPackageSelectedListener. RecyclerView reuses row views for other
 * positions, so onBindViewHolder works out the highlight again from selectedId. selectedView only
 * points at the one row view that is currently styled as chosen.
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

import java.math.BigDecimal;
import java.util.List;

public class MobileRechargePackageAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private List<MobilePackageBean.Monty> data;
    /**
     * The highlighted row view. A bind moves it to the row showing the package with selectedId.
     */
    private View selectedView;
    /**
     * Id of the chosen package. It stays null until the first click, so no row is highlighted at
     * the start.
     */
    private String selectedId;
    private PackageClickListener clickListener;
    private OnPackageSelectedListener packageSelectedListener;

    public interface OnPackageSelectedListener{
        void onPackageSelected(MobilePackageBean.Monty mobilePackage);
    }

    /**
     * Needs a real context because LayoutInflater.from uses it.
     */
    public MobileRechargePackageAdapter(@Nullable Context context, @Nullable List<MobilePackageBean.Monty> data) {
        this.mContext = context;
        this.clickListener = new PackageClickListener();
        this.layoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    private void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.item_fule_card_recharge_package, viewGroup, false);
        PackageHolder itemHolder = new PackageHolder(itemView);
        // The whole row is the click target, and every row shares one listener.
        itemHolder.itemView.setOnClickListener(clickListener);
        return itemHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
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

    public void setData(List<MobilePackageBean.Monty> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PackageHolder holder = (PackageHolder) viewHolder;
        // The value holds the month count and the discount, separated by a comma, for example
        // "3,0.85".
        String [] pkgInfo = data.get(position).getDicVal().split(",");
        // The texts are filled only when the value has at least two comma-separated parts.
        if (pkgInfo.length > 1){
            // Worked example: 0.85 times 10 is 8.50, which strips to 8.5 and shows 8.5折. For 1,
            // the product 10 would strip to 1E+1, and toPlainString prints it as 10.
            BigDecimal pkgDiscount = new BigDecimal(pkgInfo[1]).multiply(new BigDecimal(10));
            holder.discountText.setText(pkgDiscount.stripTrailingZeros().toPlainString() + "折");
            holder.monthsText.setText(pkgInfo[0] + "个月");
        }
        // The click listener later reads this tag to learn which package the row shows.
        holder.itemView.setTag(data.get(position));
        // A row view reused for another package loses the highlight, and the chosen package's
        // row takes it.
        boolean checked = selectedId != null && selectedId.equals(data.get(position).getId());
        if (selectedView != null && (checked || selectedView == holder.itemView)) {
            selectedView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            ((TextView) selectedView.findViewById(R.id.tv_discount)).setTextColor(0xFF666666);
            ((TextView) selectedView.findViewById(R.id.tv_months)).setTextColor(0xFF999999);
            // Clearing the reference lets the checked branch below point it at this row. If this
            // row has just lost the highlight, it stays null.
            selectedView = null;
        }
        if (checked) {
            holder.itemView.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            holder.discountText.setTextColor(0xFFFFFFFF);
            holder.monthsText.setTextColor(0xFFFFFFFF);
            selectedView = holder.itemView;
        }
    }

    public void setOnPackageSelectedListener(@Nullable OnPackageSelectedListener onPackageSelectedListener) {
        this.packageSelectedListener = onPackageSelectedListener;
    }

    /**
     * Looks up the two text views once per row view, so binds and clicks need no lookups through
     * the holder.
     */
    class PackageHolder extends RecyclerView.ViewHolder{
        TextView discountText;
        TextView monthsText;

        PackageHolder(View itemView) {
            super(itemView);
            discountText = itemView.findViewById(R.id.tv_discount);
            monthsText = itemView.findViewById(R.id.tv_months);
        }
    }

    class PackageClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            // Clicking the chosen row a second time changes nothing and sends no new notification.
            if(view == selectedView){
                return;
            }
            // The new row is styled first. Both locals are then reused for the old row.
            view.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            TextView discountText = view.findViewById(R.id.tv_discount);
            TextView monthsText = view.findViewById(R.id.tv_months);
            discountText.setTextColor(0xFFFFFFFF);
            monthsText.setTextColor(0xFFFFFFFF);
            if(selectedView != null){
                selectedView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
                discountText = selectedView.findViewById(R.id.tv_discount);
                monthsText = selectedView.findViewById(R.id.tv_months);
                discountText.setTextColor(0xFF666666);
                monthsText.setTextColor(0xFF999999);
            }
            selectedView = view;
            // Keeping the id lets a later bind restore the highlight after the row has scrolled
            // away and been reused.
            selectedId = ((MobilePackageBean.Monty) view.getTag()).getId();
            if(packageSelectedListener != null){
                // The listener receives the bean taken from the row's tag, the same one whose id
                // was just stored.
                packageSelectedListener.onPackageSelected((MobilePackageBean.Monty) view.getTag());
            }
        }
    }
}
