/*
 * Shows the recharge plan for a phone number: three totals and a list of plan rows. initViews
 * creates the presenter, sets up the list and title, then calls loadPhoneNumbers. setPhoneNumbers
 * shows the first number and requests its statistics, and showStatistics fills the totals and
 * rows. The switch button opens a bottom dialog of numbers; picking one updates the number view
 * and reloads statistics for it. The dialog is built once, reused, and dismissed on destroy.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.CallChargePackagePlanPresenter;
import app.ui.dialog.BottomDialog;
import app.widget.status.ListLoadingView;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.RechargePlanStatisticsBean;
import com.melvolio.fuel_yhx.view.adapter.MineRechargePlanAdapter;
import com.melvolio.fuel_yhx.view.adapter.SimpleOptionAdapter;

import java.util.List;

public class CallChargePackagePlanActivity extends BaseTitleActivity<CallChargePackagePlanPresenter> {

    @BindView(R.id.recharge_plan_recycle_view)
    RecyclerView rechargePlanRecycleView;
    @BindView(R.id.phone_no)
    TextView phoneNoView;
    @BindView(R.id.sum_amount)
    TextView sumAmountView;
    @BindView(R.id.recharged_amount)
    TextView rechargedAmountView;
    @BindView(R.id.pending_recharge_amount)
    TextView pendingRechargeAmountView;

    private MineRechargePlanAdapter rechargePlanAdapter;
    private List<String> phoneNumbers;

    /**
     * Stays null until the switch button is first tapped after the numbers arrive; later taps show
     * the same instance.
     */
    BottomDialog optionDialog;
    /**
     * Only the list passed on the first call goes into the dialog; later calls reuse the built
     * dialog and ignore their data argument.
     */
    private void showOptionDialog(List<String> data) {
        if (optionDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view,
                    null, false);
            RecyclerView optionView = view.findViewById(R.id.recycler_view);
            view.findViewById(R.id.btn_cancel)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // optionDialog is read only when the click happens, and by then the
                            // assignment below has run.
                            optionDialog.dismiss();
                        }
                    });

            optionView.setLayoutManager(new LinearLayoutManager(this));
            SimpleOptionAdapter optionAdapter = new SimpleOptionAdapter(this);
            optionAdapter.setData(data);
            optionView.setAdapter(optionAdapter);
            optionAdapter.setSelectListener(new SimpleOptionAdapter.OptionSelectListener() {
                @Override
                public void onOptionSelected(String phone) {
                    optionDialog.dismiss();

                    phoneNoView.setText(phone);
                    // Same request as in setPhoneNumbers, so a pick replaces the shown totals and
                    // rows with those for the chosen number.
                    presenter.loadPlanStatistics(phone);
                }
            });

            optionDialog = new BottomDialog(this, view, 0.0F);
        }

        optionDialog.show();
    }

    private void setupTitleBar() {
        setTitleText("话费充值计划", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void setupRecyclerView() {
        // Starts with no rows; showStatistics supplies them later.
        rechargePlanAdapter = new MineRechargePlanAdapter(this, null);
        rechargePlanAdapter.attachToRecyclerView(rechargePlanRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargePlanRecycleView.setLayoutManager(layoutManager);
        // Row clicks go to CallChargePlanSelectListener, which receives this activity.
        rechargePlanAdapter.setOnPlanClickListener(new CallChargePlanSelectListener(this));
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        StatusLayoutManager.setLoadingView(new ListLoadingView());

        // The presenter must exist before loadPhoneNumbers below and before any row click.
        presenter = new CallChargePackagePlanPresenter(this);
        setupRecyclerView();
        setupTitleBar();

        presenter.loadPhoneNumbers();
    }

    /**
     * Stores the list even when it is null or empty. In those cases the number view and statistics
     * stay as they are. A non-null empty list still lets the switch button open an empty dialog.
     * For ["A", "B"], A is shown and its statistics are requested.
     */
    public void setPhoneNumbers(List<String> data) {
        phoneNumbers = data;
        if (phoneNumbers != null && phoneNumbers.size() > 0) {
            String phone = phoneNumbers.get(0);
            phoneNoView.setText(phone);
            presenter.loadPlanStatistics(phone);
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_switch})
    void onClicked(final View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_switch:
                // phoneNumbers stays null until setPhoneNumbers has run; the dialog is built only
                // then, since it keeps the list it is built with.
                if (phoneNumbers != null) {
                    showOptionDialog(phoneNumbers);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The number dialog may still be open; it must not outlive the activity.
        if (optionDialog != null) {
            optionDialog.dismiss();
        }
    }

    public void showStatistics(RechargePlanStatisticsBean bean) {
        // bean is dereferenced without a check, so it must be non-null. The list rows and the
        // three amount views are all filled from this one bean.
        rechargePlanAdapter.setData(bean.getRechargeDetailVOList());

        sumAmountView.setText(bean.getTotal());
        rechargedAmountView.setText(bean.getRechargeSum());
        pendingRechargeAmountView.setText(bean.getUnrechargeSum());
    }

    @Override
    protected int getContentView() {
        // The layout must hold every id that the binding looks up as required, including
        // btn_switch and title_back_btn.
        return R.layout.activity_call_charge_package_plan;
    }
}
