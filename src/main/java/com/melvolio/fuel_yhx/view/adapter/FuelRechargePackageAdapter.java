/*
 * Shows recharge packages, each with its discount and month count, as a single-choice list. The
 * choice lives in two fields. selectedId is compared with each package id at bind time.
 * selectedView is the row view currently styled as chosen, which a click uses to restyle the old
 * and new rows without rebinding. setDataAndSelection sets the list and the chosen id and redraws.
 * Binding the chosen row also passes that package to FuelPackageRechargeActivity when that is the
 * context. Clicks report the new choice through PackageSelectedListener.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Single-choice package list. Binding highlights the row whose id equals selectedId, and clicks
 * move the highlight by view and selectedId with it.
 */
public class FuelRechargePackageAdapter extends RecyclerView.Adapter {

    /**
     * One listener shared by every row. It finds the package through the row's tag.
     */
    private PackageClickListener clickListener;
    /**
     * Null until set. Clicks still move the highlight without it, but nothing is notified.
     */
    private PackageSelectedListener selectedListener;

    /**
     * Set by setDataAndSelection and by each click.
     */
    private String selectedId;
    /**
     * The row view currently styled as chosen, or null. Binding sets it for the matching row, and
     * a click replaces it after unstyling the old one.
     */
    private View selectedView;

    private Context mContext;
    private List<RechargeAmountBean> data;
    private LayoutInflater inflater;

    /**
     * Set only by attachToRecyclerView.
     */
    private RecyclerView recyclerView;

    public FuelRechargePackageAdapter(@Nullable Context context, @Nullable List<RechargeAmountBean> data) {

        mContext = context;
        clickListener = new PackageClickListener();
        inflater = LayoutInflater.from(context);
        this.data = data;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = inflater.inflate(R.layout.item_fule_card_recharge_package, viewGroup, false);
        RecyclerView.ViewHolder holder = new PackageHolder(view);
        holder.itemView.setOnClickListener(clickListener);
        return holder;

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Throws on any second call, even with the same RecyclerView. setAdapter then makes the
     * recycler start binding rows.
     */
    public  void  attachToRecyclerView(RecyclerView recycler) {
        if (getRecyclerView() != null) {
            throw new RuntimeException("Don't bind twice");
        } else {
            setRecyclerView(recycler);
            this.getRecyclerView().setAdapter(this);
        }
    }

    private void setRecyclerView(RecyclerView recycler) {
        recyclerView = recycler;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Does not clear selectedView. The rebind triggered here drops it if its view now shows
     * another package. A null checkId matches no row, so nothing is highlighted.
     */
    public void setDataAndSelection( List<RechargeAmountBean> data, String checkId ) {
        this.data = data;
        selectedId = checkId;
        notifyDataSetChanged();
    }

    public void setOnPackageSelectedListener(@Nullable PackageSelectedListener listener) {
        this.selectedListener = listener;
    }

    public interface PackageSelectedListener {
        void onPackageSelected(RechargeAmountBean rechargeAmountBean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PackageHolder packageHolder = (PackageHolder) holder;

        // 折扣
        String offerString = new BigDecimal(data.get(position).getOffer()).multiply(new BigDecimal(10)).stripTrailingZeros().toPlainString();
        // For example, an exact offer of 0.85 shows as "8.5折", and 1 shows as "10折".
        packageHolder.discountText.setText(offerString + "折");
        packageHolder.monthsText.setText(data.get(position).getMontyTotal() + "个月");
        packageHolder.itemView.setTag(data.get(position));

        // Matching is by id, so the highlight follows the package across data changes and recycled
        // views.
        if( data.get(position).getId().equals(selectedId) ) {

            packageHolder.discountText.setTextColor(Color.WHITE);
            packageHolder.monthsText.setTextColor(Color.WHITE);
            packageHolder.itemView.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);

            selectedView = packageHolder.itemView;

            // Runs on every bind of the chosen row, including when it scrolls back into view, so
            // setRechargeAmount may be called many times for the same package.
            if( mContext instanceof FuelPackageRechargeActivity ) {

                ((FuelPackageRechargeActivity)this.mContext).setRechargeAmount(data.get(position), null);

            }

        } else {
            // These unselected colours must match the ones PackageClickListener applies to the old
            // row, so a bind and a click give the same look.
            packageHolder.discountText.setTextColor(0xff666666);
            packageHolder.monthsText.setTextColor(0xffff9700);
            packageHolder.itemView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);
            // A row view reused for another package no longer holds the selection.
            if (selectedView == packageHolder.itemView) {
                selectedView = null;
            }
        }

    }

    class PackageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Tapping the already chosen row neither restyles it nor notifies the listener.
            if ( view == selectedView  ) {
                return;
            }

            // Restyles views directly. A later rebind highlights by selectedId, set below.
            view.setBackgroundResource(R.drawable.fuel_recharge_amount_checked);
            TextView discountText = view.findViewById(R.id.tv_discount);
            TextView monthsText = view.findViewById(R.id.tv_months);
            discountText.setTextColor(Color.WHITE);
            monthsText.setTextColor(Color.WHITE);

            // Null when nothing was chosen or the chosen row's view was rebound to another
            // package. In that case there is no old view to unstyle.
            if ( selectedView != null) {

                selectedView.setBackgroundResource(R.drawable.fuel_recharge_package_unchecked);

                TextView oldDiscountText = selectedView.findViewById(R.id.tv_discount);
                TextView oldMonthsText = selectedView.findViewById(R.id.tv_months);
                oldDiscountText.setTextColor(0xff666666);
                oldMonthsText.setTextColor(0xffff9700);

            }

            selectedView = view;
            // Recording the id makes later rebinds, for example after scrolling, highlight the
            // clicked package.
            selectedId = ((RechargeAmountBean) view.getTag()).getId();

            if( selectedListener != null ) {

                RechargeAmountBean rechargeAmountBean = (RechargeAmountBean)view.getTag();
                selectedListener.onPackageSelected(rechargeAmountBean);

            }

        }
    }

    /**
     * Looks up the same tv_discount and tv_months ids that PackageClickListener uses to restyle
     * rows.
     */
    class PackageHolder extends RecyclerView.ViewHolder {

        TextView discountText, monthsText;

        public PackageHolder(View itemView) {
            super(itemView);

            discountText = itemView.findViewById(R.id.tv_discount);
            monthsText = itemView.findViewById(R.id.tv_months);
        }

    }
}
