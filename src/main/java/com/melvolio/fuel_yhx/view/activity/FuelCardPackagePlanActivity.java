/*
 * Shows the recharge plan for one fuel card: the plan list and its total, recharged and pending
 * amounts. initViews creates the presenter and the list, then asks the presenter to load plans for
 * the first card in the application's shared card list. showStatistics puts a
 * RechargePlanStatisticsBean into the adapter and the three amount views. The switch button opens
 * a bottom dialog listing the same cards, with cancel and selection handled by separate listener
 * classes. With no cards, a toast is shown, nothing is loaded and the switch button is hidden.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel_yhx.view.adapter.MineRechargePlanAdapter;

import java.util.List;

import app.common.util.CardNumberFormatter;
import app.presenter.FuelCardPlanPresenter;
import app.ui.dialog.BottomDialog;
import app.widget.status.ListLoadingView;

public class FuelCardPackagePlanActivity extends BaseTitleActivity<FuelCardPlanPresenter> {

    @BindView(R.id.recharge_plan_recycle_view)
    RecyclerView rechargePlanRecycleView;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNoView;
    @BindView(R.id.sum_amount)
    TextView sumAmountView;
    @BindView(R.id.recharged_amount)
    TextView rechargedAmountView;
    @BindView(R.id.pending_recharge_amount)
    TextView pendingRechargeAmountView;
    @BindView(R.id.btn_switch)
    View btnSwitch;
    private MineRechargePlanAdapter rechargePlanAdapter;
    /**
     * Built on first use and then kept; onDestroy dismisses it.
     */
    BottomDialog bottomDialog;

    /**
     * list is read only when the dialog is first built; later calls reshow the existing dialog and
     * ignore the argument.
     */
    private void showCardSelectDialog(List<CardBean> list) {
        if (bottomDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            View cancelBtn = contentView.findViewById(R.id.btn_cancel);
            cancelBtn.setOnClickListener(new FuelCardPackageDismissListener(this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            FuelCardOptionAdapter adapter = new FuelCardOptionAdapter(this);
            adapter.setData(list);
            recyclerView.setAdapter(adapter);
            adapter.setOnCardSelectListener(new FuelCardPackageCardSelectListener(this));
            bottomDialog = new BottomDialog(this, contentView, 0.0F);
        }
        bottomDialog.show();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_package_plan;
    }

    private void initRecyclerView() {
        // Created with no data and filled later by showStatistics, so it must exist before any
        // load result arrives.
        rechargePlanAdapter = new MineRechargePlanAdapter(this, null);
        rechargePlanAdapter.attachToRecyclerView(rechargePlanRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // VERTICAL is already LinearLayoutManager's default; this only makes it explicit.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargePlanRecycleView.setLayoutManager(layoutManager);
        rechargePlanAdapter.setOnPlanClickListener(new RechargePlanClickListener(this));
    }

    private void initTitleBar() {
        setTitleText("油卡充值计划", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        StatusLayoutManager.setLoadingView(new ListLoadingView());
        presenter = new FuelCardPlanPresenter(this);
        initRecyclerView();
        initTitleBar();
        // Null and empty lists are treated alike. INVISIBLE keeps the button's space in the layout
        // but stops it receiving clicks, so the dialog cannot open on an empty list.
        if (MainApplication.getInstance().cardList == null || MainApplication.getInstance().cardList.size() <= 0) {
            showToast(R.string.no_card_text);
            btnSwitch.setVisibility(View.INVISIBLE);
        } else {
            // The first card is the default: its number is shown formatted and its id is used for
            // the load.
            fuelCardNoView.setText(CardNumberFormatter.format(MainApplication.getInstance().cardList.get(0).getCardNumber()));
            loadRechargePlans(MainApplication.getInstance().cardList.get(0).getId());
        }
    }

    /**
     * Package-private and final, so it can be called within this package but not overridden; it
     * only forwards the card id to the presenter.
     */
    final void loadRechargePlans(String cardId) {
        presenter.loadCardPlan(cardId);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_switch})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_switch:
                // Passes the current shared list, which only matters the first time the dialog is
                // built.
                showCardSelectDialog(MainApplication.getInstance().cardList);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The card dialog may still be open; it must not outlive the activity.
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    /**
     * Replaces the plan list with the statistic's detail list and shows its three totals exactly
     * as returned, with no formatting.
     */
    public void showStatistics(RechargePlanStatisticsBean statistic) {
        rechargePlanAdapter.setData(statistic.getRechargeDetailVOList());
        sumAmountView.setText(statistic.getTotal());
        rechargedAmountView.setText(statistic.getRechargeSum());
        pendingRechargeAmountView.setText(statistic.getUnrechargeSum());
    }
}
