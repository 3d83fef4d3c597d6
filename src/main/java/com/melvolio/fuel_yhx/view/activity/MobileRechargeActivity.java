/*
 * Phone top-up screen with two tabs. Type 1 is a package: a monthly amount times a number of
 * months, at a discount rate. Type 2 is a direct recharge from fixed amounts. The presenter loads
 * data for the current type, and onPackageLoaded and showRechargeAmounts fill the adapters.
 * Selection listeners reach onMoneySelected, onMontySelected and onAmountSelected through static
 * dispatch methods; these record the chosen ids and update the price and saving labels. Instant
 * recharge checks the choices for the current type, packs them into an Intent for PaymentActivity,
 * and closes this screen.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.MobilePackageBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.view.adapter.MobileRechargePackageAdapter;
import com.melvolio.fuel_yhx.view.adapter.RechargeAmountAdapter;
import com.melvolio.fuel_yhx.view.adapter.RechargeMonthAmountAdapter;
import com.melvolio.fuel_yhx.view.adapter.RechargePlanAdapter;

import app.presenter.MobileRechargePresenter;
import app.ui.dialog.TitleDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 话费充值
 */
public class MobileRechargeActivity extends BaseTitleActivity<MobileRechargePresenter> {

    @BindView(R.id.phone)
    TextView phoneView;
    @BindView(R.id.recharge_scheme_months)
    TextView rechargeSchemeMonths;
    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.discount_package_list)
    RecyclerView discountPackageRecyclerView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    @BindView(R.id.recharge_amount_list)
    RecyclerView rechargeAmountRecyclerView;
    @BindView(R.id.recharge_month_amount_list)
    RecyclerView rechargeMonthAmountRecyclerView;
    private RechargePlanAdapter planAdapter;

    @BindView(R.id.recharge_amount_layout)
    View rechargeAmountLayout;
    @BindView(R.id.recharge_package_layout)
    View rechargePackageLayout;


    private RechargeMonthAmountAdapter monthAmountAdapter;
    private MobileRechargePackageAdapter packageAdapter;
    private RechargeAmountAdapter amountAdapter;
    private TitleDialog planDialog;
    /**
     * Id of the chosen monthly amount; type 1 requires it.
     */
    private String selectedMoneyId;
    /**
     * Id of the chosen Monty item, parsed in onMontySelected; type 1 requires it.
     */
    private String selectedMontyId;
    /**
     * The monthly amount's dicVal, kept as a string for BigDecimal and for the plan dialog.
     */
    private String selectedPrice;
    /**
     * Rate multiplied into the total price, taken from the second field of a Monty dicVal.
     */
    private String discountRate;
    /**
     * Zero means no months have been chosen yet; both the plan button and the price calculation
     * check this.
     */
    private int selectedMonths;
    private String selectedAmountId;
    @BindView(R.id.tab_bar)
    ViewGroup tabBar;

    /**
     * Position in tabBar of the highlighted tab; it matches the tag set in initTabs, so getChildAt
     * can find the old tab.
     */
    private int selectedTabIndex = 0;
    /**
     * 1 means the package tab and 2 means the direct tab; it chooses what requestRechargeData
     * loads and what submitRecharge checks.
     */
    private int type = 1;

    private void initTitleBar() {
        setTitleText("话费充值", 1);
        setLeftIcon(R.drawable.back_icon);
    }

    private void initPackageList() {
        // The guard makes the setup run once, so switching back to this tab keeps the adapter and
        // does not request data again.
        if (packageAdapter != null) return;
        requestRechargeData();
        packageAdapter = new MobileRechargePackageAdapter(this, null);
        packageAdapter.attachToRecyclerView(discountPackageRecyclerView);
        // GridLayoutManager is a LinearLayoutManager, and it lays the items out in three columns.
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        discountPackageRecyclerView.setLayoutManager(manager);

        packageAdapter.setOnPackageSelectedListener(new MobilePackageSelectListener(this));
    }


    private void initAmountList() {
        // This is first reached from the direct tab after type has been set to 2, so
        // requestRechargeData loads the recharge amounts.
        if (amountAdapter != null) return;
        requestRechargeData();
        amountAdapter = new RechargeAmountAdapter(this, null);
        amountAdapter.attachToRecyclerView(rechargeAmountRecyclerView);
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rechargeAmountRecyclerView.setLayoutManager(manager);

        amountAdapter.setOnAmountSelectedListener(new MobileAmountSelectListener(this));
    }

    private void initMonthAmountList() {
        if (monthAmountAdapter != null) return;
        // Requests no data of its own; its items come from the package data in onPackageLoaded.
        monthAmountAdapter = new RechargeMonthAmountAdapter(this, null);
        monthAmountAdapter.attachToRecyclerView(rechargeMonthAmountRecyclerView);
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rechargeMonthAmountRecyclerView.setLayoutManager(manager);

        monthAmountAdapter.setOnMonthAmountSelectedListener(new MonthAmountSelectListener(this));
    }


    private void initTabs() {
        TabClickListener listener = new TabClickListener();
        // Only ViewGroup children become tabs. Each tab's tag is its position, which the click
        // listener later uses as selectedTabIndex.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            View child = tabBar.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setTag(i);
                child.setOnClickListener(listener);
            }
        }
    }


    @OnClick({R.id.btn_recharge_plan, R.id.btn_instant_recharge, R.id.title_back_btn})
    void onClicked(View v) {
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_recharge_plan:
                // A plan needs both a monthly amount and a number of months.
                if (TextUtils.isEmpty(selectedPrice) || selectedMonths == 0) {
                    showToast("请选择套餐");
                    return;
                }
                // The dialog and its adapter are built on the first click. Later clicks reuse them
                // with the current price and months; for example, 6 months gives the title
                // 充值计划-6个月.
                if (planDialog == null) {
                    View contentView = LayoutInflater.from(this).inflate(R.layout.recharge_plan_list, null, false);
                    RecyclerView recyclerView = contentView.findViewById(R.id.recharge_plan_list);
                    planAdapter = new RechargePlanAdapter(this, selectedPrice, selectedMonths);
                    recyclerView.setAdapter(planAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    planDialog = new TitleDialog(this, "充值计划-" + selectedMonths + "个月", contentView);
                } else {
                    planAdapter.updatePlan(selectedPrice, selectedMonths);
                    planDialog.setTitle("充值计划-" + selectedMonths + "个月");
                }
                planDialog.show();
                break;
            case R.id.btn_instant_recharge:
                submitRecharge();
                break;
        }
    }

    private void submitRecharge() {
        // A null text becomes a null phone, which fails the emptiness check below.
        String phone = phoneView.getText() == null ? null : phoneView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入要充值的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Type 1 needs both the money id and the Monty id, and type 2 needs the amount id. Any
        // other type adds nothing here, but phone and type are still sent.
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(selectedMoneyId)) {
                    showToast("请选择每月充值金额");
                    return;
                }
                if (TextUtils.isEmpty(selectedMontyId)) {
                    showToast("请选择优惠套餐");
                    return;
                }
                map.put("moneyId", selectedMoneyId);
                map.put("montyId", selectedMontyId);
                break;
            case 2:
                if (TextUtils.isEmpty(selectedAmountId)) {
                    showToast("请选择充值金额");
                    return;
                }
                map.put("callPackageId", selectedAmountId);
                break;
        }
        map.put("phone", phone);
        map.put("type", type);
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("params", map);
        // Passes the price shown on the label, without its 元 suffix.
        intent.putExtra("amount", discountPriceView.getText().toString().replace("元", ""));
        startActivity(intent);
        // This screen closes once payment starts, so going back does not return to it.
        finish();
    }

    private void requestRechargeData() {
        switch (type) {
            case 1:
                presenter.loadPackages();
                break;
            case 2:
                presenter.loadRechargeAmounts();
                break;
        }
    }

    @Override
    protected void initViews() {
        presenter = new MobileRechargePresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);

        initTitleBar();
        initTabs();
        initMonthAmountList();
        initPackageList();
        // Fills in the logged-in username as the phone number, and the user can change it.
        if (MainApplication.getInstance() != null) {
            phoneView.setText(MainApplication.getInstance().username);
        }
        requestRechargeData();
    }


    public void showRechargeAmounts(List<RechargeAmountBean> rechargeAmounts) {
        // Replaces the direct tab's amount list with the loaded amounts.
        amountAdapter.setData(rechargeAmounts);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (planDialog != null) {
            // Dismissed so that the dialog's window does not outlive the activity.
            planDialog.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mobile_recharge;
    }

    private void switchTabHighlight(View oldChild, View newChild) {
        // A click on the tab that is already selected changes nothing.
        if (oldChild == newChild) return;

        // Each tab is expected to hold its indicator at child 0 and a TextView at child 1. The old
        // tab returns to light grey and dark grey, and the new one takes the selected color.
        ViewGroup oldLayout = (ViewGroup) oldChild;
        View oldIndicator = oldLayout.getChildAt(0);
        TextView oldText = (TextView) oldLayout.getChildAt(1);
        oldIndicator.setBackgroundColor(0xFFF5F5F5);
        oldText.setTextColor(0xFF333333);

        ViewGroup newLayout = (ViewGroup) newChild;
        View newIndicator = newLayout.getChildAt(0);
        TextView newText = (TextView) newLayout.getChildAt(1);
        newIndicator.setBackgroundResource(R.color.navigation_bar_selected_color);
        newText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.navigation_bar_selected_color, getTheme()));
    }

    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            // The highlight moves before selectedTabIndex changes, because it still needs the old
            // index.
            switchTabHighlight(tabBar.getChildAt(selectedTabIndex), v);
            selectedTabIndex = index;
            // The layout is chosen by the view's id, while the index only drives the highlight.
            switch (v.getId()) {
                case R.id.mobile_package:
                    type = 1;
                    rechargePackageLayout.setVisibility(View.VISIBLE);
                    rechargeAmountLayout.setVisibility(View.GONE);
                    initMonthAmountList();
                    initPackageList();
                    break;
                case R.id.mobile_direct_recharge:
                    type = 2;
                    initAmountList();
                    rechargeAmountLayout.setVisibility(View.VISIBLE);
                    rechargePackageLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    void onMoneySelected(MobilePackageBean.Money money) {
        if (money == null) return;
        selectedPrice = money.getDicVal();
        selectedMoneyId = money.getId();
        // If months or the rate are missing, the choice is only recorded, and onMontySelected
        // computes the price later. Example: price 100, 12 months and rate 0.95 give a total of
        // 1200, a price of 1140.00 and a saving of 60.00.
        if (selectedMonths != 0 && !TextUtils.isEmpty(discountRate)) {
            BigDecimal price = new BigDecimal(selectedPrice);
            BigDecimal monthAmount = new BigDecimal(selectedMonths);
            BigDecimal rate = new BigDecimal(discountRate);

            BigDecimal totalPrice = price.multiply(monthAmount);
            // ROUND_DOWN truncates. For example, 33 for 3 months at 0.955 gives 94.545, which
            // becomes 94.54 with a saving of 4.46.
            BigDecimal discountPrice = totalPrice.multiply(rate).setScale(2, BigDecimal.ROUND_DOWN);
            BigDecimal preferentialValue = totalPrice.subtract(discountPrice).setScale(2, BigDecimal.ROUND_DOWN);
            discountPriceView.setText(discountPrice.toPlainString() + "元");
            preferentialPriceView.setText("（省" + preferentialValue.toPlainString() + "元）");
        }
    }

    // Entry points for the selection listeners, which live outside this class
    static void dispatchMoneySelected(MobileRechargeActivity activity, MobilePackageBean.Money money) {
        activity.onMoneySelected(money);
    }

    static void dispatchMontySelected(MobileRechargeActivity activity, MobilePackageBean.Monty monty) {
        activity.onMontySelected(monty);
    }

    static void dispatchAmountSelected(MobileRechargeActivity activity, RechargeAmountBean amountBean) {
        activity.onAmountSelected(amountBean);
    }

    public void onPackageLoaded(MobilePackageBean packageBean) {
        // The package data feeds both lists: its moneys go to the monthly amount list and its
        // montys to the package list.
        monthAmountAdapter.setData(packageBean.getMoneys());
        packageAdapter.setData(packageBean.getMontys());
    }

    void onMontySelected(MobilePackageBean.Monty monty) {
        if (monty == null) return;
        // dicVal has the form "months,rate", for example "12,0.95". Fewer than two fields throws
        // ArrayIndexOutOfBoundsException, and a non-numeric months value throws
        // NumberFormatException.
        String[] parts = monty.getDicVal().split(",");
        selectedMonths = Integer.valueOf(parts[0]);
        discountRate = parts[1];
        rechargeSchemeMonths.setText(parts[0]);
        selectedMontyId = monty.getId();
        // Without a chosen monthly amount, only the months label and the ids are updated.
        if (TextUtils.isEmpty(selectedPrice)) return;

        BigDecimal price = new BigDecimal(selectedPrice);
        BigDecimal monthAmount = new BigDecimal(parts[0]);
        BigDecimal rate = new BigDecimal(discountRate);

        BigDecimal totalPrice = price.multiply(monthAmount);
        BigDecimal discountPrice = totalPrice.multiply(rate).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal preferentialValue = totalPrice.subtract(discountPrice).setScale(2, BigDecimal.ROUND_DOWN);
        discountPriceView.setText(discountPrice.toPlainString() + "元");
        preferentialPriceView.setText("（省" + preferentialValue.toPlainString() + "元）");
    }

    void onAmountSelected(RechargeAmountBean amountBean) {
        if (amountBean == null) return;
        selectedAmountId = amountBean.getId();
        // offer has the form "price,saving". For example, "50,2" shows 48.00元 and 省2元. With a
        // single field, only the id is recorded and the labels keep their old text.
        String[] offers = amountBean.getOffer().split(",");
        if (offers != null && offers.length > 1) {
            BigDecimal price = new BigDecimal(offers[0]);
            BigDecimal preferentialValue = new BigDecimal(offers[1]);
            BigDecimal discountPrice = price.subtract(preferentialValue).setScale(2, BigDecimal.ROUND_DOWN);
            discountPriceView.setText(discountPrice.toPlainString() + "元");
            preferentialPriceView.setText("（省" + offers[1] + "元）");
        }
    }

}
