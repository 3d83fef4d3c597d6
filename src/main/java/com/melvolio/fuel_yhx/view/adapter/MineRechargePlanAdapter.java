/*
 * Shows recharge plans in a RecyclerView, one row per RechargePlanBean, with a one-based index, a
 * price-and-months title, start and end times and a status label. Every row's detail button shares
 * one PlanClickListener. onBindViewHolder stores the row's bean as the button tag, and the
 * listener reads that tag back and passes it to the OnPlanClickListener if one is set.
 * attachToRecyclerView sets this adapter on a view once only, and setData swaps in a new list and
 * redraws every row.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.entity.RechargePlanBean;

import java.util.List;

public class MineRechargePlanAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private RecyclerView recyclerView;
    private LayoutInflater layoutInflater;
    private List<RechargePlanBean> data;
    /**
     * A single instance serves every row. It finds the plan through the clicked view's tag, so it
     * never needs a position.
     */
    private PlanClickListener clickListener;
    private OnPlanClickListener planClickListener;

    public interface OnPlanClickListener{
        void onPlanClick(RechargePlanBean plan);
    }

    class PlanClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            if(planClickListener != null){
                // The cast depends on onBindViewHolder having stored a RechargePlanBean as this
                // button's tag.
                planClickListener.onPlanClick((RechargePlanBean) view.getTag());
            }
        }
    }


    /**
     * Needs a real context: LayoutInflater.from uses it here, and onBindViewHolder reads a color
     * from its resources.
     */
    public MineRechargePlanAdapter(@Nullable Context context, List<RechargePlanBean> data) {
        this.layoutInflater = LayoutInflater.from(context);
        this.clickListener = new PlanClickListener();
        this.data = data;
        this.mContext = context;
    }

    private void setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves it to the RecyclerView to add the row to the
        // parent.
        InfoHolder holder = new InfoHolder(this.layoutInflater.inflate(R.layout.item_mine_fuel_card_plan, viewGroup, false));
        holder.btnDetail.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        InfoHolder holder = (InfoHolder) viewHolder;

        // The index is one-based, so position 0 shows 1.
        holder.index.setText((position + 1) + "");
        // For example, money 100 and a month total of 12 give the title 100元/月12个月.
        String packageInfo = data.get(position).getMoney() + "元/月" + data.get(position).getMontyTotal() + "个月";
        holder.packageTitle.setText(packageInfo);
        holder.startTime.setText(data.get(position).getCreateTime());
        holder.endTime.setText(data.get(position).getEndTime());

        int planStatus = data.get(position).getStatus();
        // Only statuses 1 and 0 set the label and its color.
        switch (planStatus){
            case 1:
                //已完成
                holder.planStatus.setText(R.string.plan_completed_text);
                holder.planStatus.setTextColor(mContext.getResources().getColor(R.color.theme_red_color));
                break;
            case 0:
                //充值中
                holder.planStatus.setText(R.string.plan_processing_text);
                holder.planStatus.setTextColor(0xFF3B9BFF);
                break;
        }

        // The tag is set again on every bind because a reused row may now show a different plan.
        holder.btnDetail.setTag(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any data
        // arrives.
        return data == null ? 0 : data.size();
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setData(List<RechargePlanBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnPlanClickListener(@Nullable OnPlanClickListener onPlanClickListener) {
        this.planClickListener = onPlanClickListener;
    }

    public void attachToRecyclerView(RecyclerView recyclerView){
        if (getRecyclerView() != null) {
            // The field is never cleared, so any second call throws, even with the same
            // RecyclerView.
            throw new RuntimeException("Don't bind twice");
        }
        setRecyclerView(recyclerView);
        getRecyclerView().setAdapter(this);
    }

    /**
     * ButterKnife.bind fills these fields from the row through
     * MineRechargePlanAdapter$InfoHolder_ViewBinding.
     */
    class InfoHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.index)
        TextView index;
        @BindView(R.id.package_title)
        TextView packageTitle;
        @BindView(R.id.start_time)
        TextView startTime;
        @BindView(R.id.end_time)
        TextView endTime;
        @BindView(R.id.plan_status)
        TextView planStatus;
        @BindView(R.id.btn_detail)
        View btnDetail;

        InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
