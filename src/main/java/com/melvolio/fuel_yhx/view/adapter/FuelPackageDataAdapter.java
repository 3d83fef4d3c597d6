/*
 * Shows at most four recharge packages, each with its month count, monthly amount, discount and
 * discounted amount. Each row's tag holds the package id. One shared RechargeClickListener reads
 * that id on a tap and starts FuelPackageRechargeActivity, passing it as "checkId". The list is
 * given once in the constructor and has no setter.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.activity.FuelPackageRechargeActivity;

import java.math.BigDecimal;
import java.util.List;

public class FuelPackageDataAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private RechargeClickListener clickHandler;

    private LayoutInflater inflater;
    private List<RechargeAmountBean> data;

    /**
     * Caps the visible rows. Six packages show four rows, and three show three.
     */
    private int maxSize = 4;


    public FuelPackageDataAdapter(@Nullable Context context, List<RechargeAmountBean> data ) {

        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.data = data;

        clickHandler = new RechargeClickListener();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        InfoHolder infoHolder = (InfoHolder) holder;
        infoHolder.months.setText(data.get(position).getMontyTotal());
        // Multiplies the offer by 10 to show it as a tenths-based discount. An exact offer of 0.85
        // gives 8.50, shown as 8.5. An offer of 1 gives 10, which toPlainString prints as "10"
        // rather than "1E+1".
        infoHolder.discount.setText(new BigDecimal(data.get(position).getOffer()).multiply(new BigDecimal(10)).stripTrailingZeros().toPlainString());
        infoHolder.monthRecharge.setText(data.get(position).getMoney());
        infoHolder.discountedAmount.setText(data.get(position).getOfferMoney());
        // The click handler turns this id into the "checkId" extra, so it must be set on every
        // bind of a reused row.
        infoHolder.itemView.setTag(data.get(position).getId());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate( R.layout.home_item_fuel_card_package_recharge , parent, false);
        InfoHolder holder = new InfoHolder(view);
        // Every row shares one listener, which tells rows apart only by their tags.
        holder.itemView.setOnClickListener(clickHandler);
        return holder;
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows rather than failing.
        if ( data == null ) {
            return 0;
        }
        return data.size() > maxSize ? maxSize : data.size();

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.months)
        TextView months;
        @BindView(R.id.month_recharge)
        TextView monthRecharge;
        @BindView(R.id.discount)
        TextView discount;
        @BindView(R.id.discounted_amount)
        TextView discountedAmount;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    class RechargeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(mContext, FuelPackageRechargeActivity.class);
            // Uses the tag set in onBindViewHolder, so the opened screen receives the tapped
            // package's id.
            intent.putExtra("checkId", v.getTag().toString());
            mContext.startActivity(intent);
        }
    }

}
