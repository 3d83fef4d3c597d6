/*
 * Shows a screen for choosing a fuel recharge package, a monthly amount and an optional coupon,
 * and displays the discounted total. The intent extra type selects the flow. With 0, the first
 * card from the application-wide list is used and an order is created through the presenter; once
 * the order exists, the payment screen opens. With 1, the card views are hidden and the chosen
 * parameters are returned as the activity result. loadData asks the presenter for package detail
 * and coupons. Every change of package, amount or coupon is recalculated in setRechargeAmount,
 * which also owns the shared coupon fields.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.CardBean;
import com.melvolio.fuel_yhx.entity.CouponBean;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.entity.event.CardChangeEvent;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel_yhx.view.adapter.FuelRechargePackageAdapter;
import com.melvolio.fuel_yhx.view.adapter.RechargePlanAdapter;

import app.common.util.CardNumberFormatter;
import app.presenter.FuelPackageRechargePresenter;
import app.ui.dialog.BottomDialog;
import app.ui.dialog.TitleDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelPackageRechargeActivity extends BaseTitleActivity< FuelPackageRechargePresenter> {
    @BindView(R.id.add_card_layout)
    View addCardLayout;
    @BindView(R.id.get_card_layout)
    View getCardLayout;
    @BindView(R.id.fuel_card)
    View fuelCard;
    @BindView(R.id.monthly_amount)
    TextView monthlyAmountView;
    @BindView(R.id.recharge_scheme_months)
    TextView rechargeSchemeMonths;
    @BindView(R.id.recharge_list)
    RecyclerView rechargeList;
    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNo;
    @BindView(R.id.fuel_card_name)
    TextView fuelCardName;
    @BindView(R.id.main_card_flag)
    TextView mainCardFlag;
    @BindView(R.id.fuel_card_icon)
    ImageView fuelCardIcon;
    @BindView(R.id.btn_instant_recharge)
    TextView btnInstantRecharge;
    @BindView(R.id.coupon_num)
    TextView couponNumView;

    /**
     * Built on the first plan-button click and reused; later clicks only update its amount and
     * months and retitle it.
     */
    private RechargePlanAdapter planAdapter;
    private TitleDialog planDialog;
    private FuelRechargePackageAdapter packageAdapter;
    /**
     * 0 for the order flow, 1 for the return-parameters flow; read from the intent extra of the
     * same name, defaulting to 0.
     */
    private int type;
    /**
     * Package id from the launching intent, handed to the package adapter so that package starts
     * selected; null when the intent has none.
     */
    private String checkId;
    /**
     * Card the order is placed for; null until refreshCard finds a card, and submitRecharge
     * refuses to continue while it is null.
     */
    CardBean selectedCard;
    /**
     * Monthly amount times package months, recomputed in setRechargeAmount; sent to the coupon
     * screen as totalAmount, or "0" before any calculation.
     */
    private BigDecimal total;
    /**
     * An empty string means no coupon; reset to empty when the chosen coupon stops meeting its
     * conditions.
     */
    private String couponId = "";
    /**
     * Minimum spend, required months and reduction of the chosen coupon; all three are cleared
     * together when the total or the months fall short.
     */
    private String couponMinTotal;
    private int couponDuration;
    private String couponReduction;
    /**
     * Created on the first card-switch click and reused; dismissed in onDestroy together with
     * planDialog.
     */
    BottomDialog cardDialog;
    /**
     * Currently selected package; null until setRechargeAmount receives one, and the plan button
     * and both submit paths require it.
     */
    private RechargeAmountBean rechargeAmount;
    private ArrayList<CouponBean> coupons;

    /**
     * Builds the bottom sheet only once, so dataList fills the adapter on that first call only;
     * later calls reuse the dialog with its original list. Cancel and card selection are handled
     * by separate listener classes that receive this activity.
     */
    private void showCardSelectDialog(List<CardBean> dataList) {
        if (cardDialog == null) {
            View dialogContent = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);

            RecyclerView recyclerView = dialogContent.findViewById(R.id.recycler_view);
            dialogContent.findViewById(R.id.btn_cancel).setOnClickListener(new FuelPackageDialogDismissListener(this));

            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            FuelCardOptionAdapter cardOptionAdapter = new FuelCardOptionAdapter(this);
            cardOptionAdapter.setData(dataList);
            recyclerView.setAdapter(cardOptionAdapter);

            cardOptionAdapter.setOnCardSelectListener(new FuelCardOptionSelectListener(this));

            cardDialog = new BottomDialog(this, dialogContent, 0.0F);
        }
        cardDialog.show();
    }


    private void initRechargeList() {
        packageAdapter = new FuelRechargePackageAdapter(this, null);
        packageAdapter.attachToRecyclerView(rechargeList);
        // GridLayoutManager extends LinearLayoutManager, so the four-column grid can be held and
        // oriented through the base type.
        LinearLayoutManager layoutManager  = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeList.setLayoutManager(layoutManager);
        packageAdapter.setOnPackageSelectedListener(new FuelRechargePackageSelectListener(this));
    }

    private void initTitleBar() {
        setTitleText("套餐充值", 1);
        setLeftIcon( R.drawable.back_icon );
    }

    @Override
    protected void initViews() {
        // Registered before any loading so card-change events reach onCardChangeEvent;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new FuelPackageRechargePresenter(this);

        StatusBarCompat.setStatusBarColor(this, 0x0, true);

        initTitleBar();
        initRechargeList();

        // Both extras must be read before loadData, which branches on type.
        type = getIntent().getIntExtra("type", 0);
        checkId = getIntent().getStringExtra("checkId");

        loadData();

    }

    /**
     * Expects the application card list to be non-null; the first card in it becomes the
     * selection. An empty list swaps the card view for the add-card prompt and leaves selectedCard
     * unchanged.
     */
    public void refreshCard() {
        if (MainApplication.getInstance().cardList.size() != 0) {
            selectedCard = MainApplication.getInstance().cardList.get(0);
            fuelCard.setVisibility(View.VISIBLE);
            addCardLayout.setVisibility(View.GONE);

            refreshCardInfo();
        } else {
            fuelCard.setVisibility(View.GONE);
            addCardLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadData() {
        switch (type) {
            case 0:
                // A null list means the cards were never fetched, so the presenter loads them;
                // otherwise the cached list is shown at once.
                if (MainApplication.getInstance().cardList == null) {
                    presenter.loadCards();
                } else {
                    refreshCard();
                }
                getCardLayout.setVisibility(View.GONE);
                break;
            case 1:
                // No card is chosen in this flow; the card views are hidden and the button text
                // changes to confirm.
                addCardLayout.setVisibility(View.GONE);
                fuelCard.setVisibility(View.GONE);
                getCardLayout.setVisibility(View.VISIBLE);
                btnInstantRecharge.setText(R.string.confirm_text);
                break;
        }
        // Runs for every type, including values other than 0 and 1, which skip card setup
        // entirely.
        presenter.loadPackageDetail(1);
        presenter.loadCoupons(1);
    }

    public void onCouponsLoaded(List<CouponBean> dataList) {
        // The cast requires the delivered list to be an ArrayList. The count label shown here is
        // later replaced by the chosen coupon's reduction.
        this.coupons = (ArrayList<CouponBean>)dataList;
        couponNumView.setText(dataList.size() + "张");
    }

    public void onRechargeAmountsLoaded(List<RechargeAmountBean> dataList) {
        packageAdapter.setDataAndSelection(dataList, checkId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, and an OK result is read as a coupon from the data
        // extra. Its price string holds the minimum spend and the reduction separated by a comma,
        // so "100,10" gives minimum 100 and reduction 10. Any other shape still stores the id and
        // duration, but keeps the old minimum and reduction and skips the recalculation.
        if (resultCode == Activity.RESULT_OK) {
            CouponBean coupon = (CouponBean)data.getSerializableExtra("data");
            couponId = coupon.getId();
            String[] price = coupon.getCouponPrice().split(",");
            couponDuration = coupon.getDuration();
            if (price != null && price.length == 2) {
                couponMinTotal = price[0];
                couponReduction = price[1];

                couponNumView.setText("优惠¥" + price[1]);
                // Recalculates with the current package and amount, which can reject the new
                // coupon at once if its conditions are not met.
                setRechargeAmount(rechargeAmount, monthlyAmountView.getText());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        presenter.loadCards();
    }



    @OnClick({R.id.title_back_btn,
            R.id.btn_coupon,
            R.id.btn_recharge_plan,
            R.id.btn_switch,
            R.id.btn_instant_recharge,
            R.id.add_card_layout,
            R.id.add_monthly_amount_btn,
            R.id.cut_monthly_amount_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.add_card_layout:
                startActivity(new Intent(this, BindFuelCardActivity.class));
                break;
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_coupon:
                Intent intent = new Intent(this, AvailableFuelCouponActivity.class);
                // Request code 1 brings the chosen coupon back through onActivityResult.
                intent.putExtra("totalAmount", total == null ? "0" : total.toPlainString());
                intent.putExtra("months", rechargeSchemeMonths.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_switch:
                // Null means the cards were never loaded; an empty list still opens the dialog.
                if (MainApplication.getInstance().cardList == null) {
                    showToast("油卡获取失败");
                    break;
                }
                showCardSelectDialog(MainApplication.getInstance().cardList);
                break;
            case R.id.btn_instant_recharge:
                switch (type) {
                    case 0:
                        submitRecharge();
                        break;
                    case 1:
                        Intent result = new Intent();
                        HashMap<String, Object> params = new HashMap<>();
                        // A null return means a check failed and a toast was shown, so the screen
                        // stays open.
                        if (fillRechargeParams(params) == null) {
                            break;
                        }
                        result.putExtra("params", params);
                        setResult(Activity.RESULT_OK, result);
                        finish();
                        break;
                }

                break;
            case R.id.btn_recharge_plan:

                if (planDialog == null) {
                    // Without a package there is no plan to show, so the click is ignored and no
                    // dialog is built.
                    if (rechargeAmount == null) {
                        return;
                    }

                    View planContent = LayoutInflater.from(this)
                            .inflate(R.layout.recharge_plan_list, null, false);

                    RecyclerView recyclerView = planContent.findViewById(R.id.recharge_plan_list);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));

                    // Months are read from the label that setRechargeAmount fills from the
                    // package, so the label must hold an integer.
                    int months = Integer.valueOf(rechargeSchemeMonths.getText().toString());

                    planAdapter = new RechargePlanAdapter(this, monthlyAmountView.getText().toString(), months);
                    recyclerView.setAdapter(planAdapter);
                    planDialog = new TitleDialog(this, "充值计划-" + months + "个月", planContent);
                } else {
                    int months = Integer.valueOf(rechargeSchemeMonths.getText().toString());
                    planAdapter.updatePlan(monthlyAmountView.getText().toString(), months);
                    planDialog.setTitle("充值计划-" + months + "个月");
                }
                planDialog.show();
                break;
            case R.id.cut_monthly_amount_btn:
                CharSequence monthlyCutAmount = monthlyAmountView.getText();


                try {
                    Integer currentCutAmount = Integer.valueOf(monthlyCutAmount.toString());
                    // An amount of exactly 0 returns here, which also skips the recalculation
                    // below; otherwise the amount drops in steps of 100, so 500 becomes 400.
                    if (currentCutAmount == 0) {
                        return;
                    }
                    currentCutAmount -= 100;
                    monthlyAmountView.setText("" + (currentCutAmount));
                } catch (Exception e) {
                    // non-numeric amount: keep the current text
                }
                // Runs even when parsing failed, so the price is refreshed from whatever text the
                // label holds; it has no effect before a package is chosen.
                setRechargeAmount(rechargeAmount, monthlyAmountView.getText());
                break;
            case R.id.add_monthly_amount_btn:
                CharSequence monthlyAddAmount = monthlyAmountView.getText();


                try {
                    Integer currentAddAmount = Integer.valueOf(monthlyAddAmount.toString());
                    // Steps of 100 with no upper bound, so 500 becomes 600.
                    currentAddAmount += 100;
                    monthlyAmountView.setText("" + (currentAddAmount));
                } catch (Exception e) {
                    // non-numeric amount: keep the current text
                }
                setRechargeAmount(rechargeAmount, monthlyAmountView.getText());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still attached to this window before the activity goes away.
        if (planDialog != null) {
            planDialog.dismiss();
        }
        if (cardDialog != null) {
            cardDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks in order that a card is selected, that the monthly amount parses as a non-zero
     * integer, and that a package with an id is chosen. The first failure shows a toast and stops.
     * Otherwise the map carries card number, type and main flag, the coupon id (empty when none),
     * the monthly amount and the package id to the presenter's order request.
     */
    private void submitRecharge() {
        if (selectedCard == null) {
            showToast("请添加油卡");
            return;
        }
        String monthlyRechargeAmount = monthlyAmountView.getText() == null ? null : monthlyAmountView.getText().toString().trim();
        if (TextUtils.isEmpty(monthlyRechargeAmount) || Integer.valueOf(monthlyRechargeAmount) == 0) {
            showToast("请选择每月充值金额");
            return;
        }
        if (rechargeAmount == null || TextUtils.isEmpty(rechargeAmount.getId())) {
            showToast("请选择优惠套餐");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("cardNumber", selectedCard.getCardNumber());
        params.put("type", selectedCard.getCardType());
        params.put("cardMain", selectedCard.getCardMain());
        params.put("couponId", couponId);
        params.put("fuelAccount", monthlyRechargeAmount);
        params.put("fuelPackageId", rechargeAmount.getId());


        presenter.createRechargeOrder(params);
    }

    /**
     * Applies the same amount and package checks as submitRecharge but needs no card. It fills the
     * given map and returns it, or returns null at the first failed check. Besides the ids and
     * amount, it adds the coupon reduction (null without a coupon) and the package object itself.
     */
    private HashMap<String, Object> fillRechargeParams(HashMap<String, Object> params) {
        String monthlyRechargeAmount = monthlyAmountView.getText() == null ? null : monthlyAmountView.getText().toString().trim();
        if (TextUtils.isEmpty(monthlyRechargeAmount) || Integer.valueOf(monthlyRechargeAmount) == 0) {
            showToast("请选择每月充值金额");
            return null;
        }
        if (rechargeAmount == null || TextUtils.isEmpty(rechargeAmount.getId())) {
            showToast("请选择优惠套餐");
            return null;
        }

        params.put("couponId", couponId);
        params.put("fuelAccount", monthlyRechargeAmount);
        params.put("fuelPackageId", rechargeAmount.getId());
        params.put("reduction", couponReduction);
        params.put("fuelPackage", rechargeAmount);
        return params;
    }

    /**
     * Shows the formatted number and keeps the raw number in the view's tag. Card types other than
     * 1 and 2 keep the previous icon, name and background, and a main-card value of 1 shows the
     * main-card flag.
     */
    final void refreshCardInfo() {
        if (selectedCard == null) {
            showToast("当前油卡为空");
            return;

        }
        fuelCardNo.setText( CardNumberFormatter.format( selectedCard.getCardNumber() ) );
        fuelCardNo.setTag( selectedCard.getCardNumber() );

        switch ( selectedCard.getCardType() ) {
            case 1:
                fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
                fuelCardName.setText(R.string.cnpc_text);
                fuelCard.setBackgroundResource(R.drawable.cnpc_bg);
                break;
            case 2:
                fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
                fuelCardName.setText(R.string.sinopec_text);
                fuelCard.setBackgroundResource(R.drawable.sinopec_bg);
                break;
        }
        if( selectedCard.getCardMain() == 1 ) {
            mainCardFlag.setVisibility(View.VISIBLE);
        } else {
            mainCardFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Opens payment with the order number, the real amount as a plain string and the creation
     * time, then finishes so that back does not return here.
     */
    public void onOrderCreated(FuelCardOrderBean loanInfo) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", loanInfo.getLoanNo());
        intent.putExtra("amount", loanInfo.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", loanInfo.getCreateTime());
        startActivity(intent);
        finish();
    }

    /**
     * A null package returns without any change. A null amount string falls back to the package's
     * own monthly amount. The coupon is dropped if the total is below its minimum or the months
     * are below its duration. The payable price is total × offer − reduction, truncated to two
     * decimals, and the saving is the total minus that price.
     */
    public void setRechargeAmount(RechargeAmountBean rechargeAmount, CharSequence monthlyRechargeAmountStr) {
        if (rechargeAmount == null) {
            return;
        }
        this.rechargeAmount = rechargeAmount;
        rechargeSchemeMonths.setText(rechargeAmount.getMontyTotal());
        monthlyAmountView.setText(monthlyRechargeAmountStr == null ? rechargeAmount.getMoney() : monthlyRechargeAmountStr);

        // The label was just set, so it must parse as a decimal; the package's months and offer
        // strings must parse too.
        BigDecimal monthlyRechargeAmount = new BigDecimal(monthlyAmountView.getText().toString());
        BigDecimal months = new BigDecimal(rechargeAmount.getMontyTotal());
        BigDecimal discountNum = new BigDecimal(rechargeAmount.getOffer());
        BigDecimal couponDiscount = new BigDecimal(0);
        if (!TextUtils.isEmpty(couponReduction)) {
            couponDiscount = new BigDecimal(couponReduction);
        }

        // With amount 500 and 12 months, the total is 6000. Take offer 0.95 and a coupon with
        // minimum 1000, duration 6 and reduction 20: both conditions hold, so the price is 5680.00
        // and the saving 320.00. With 3 months the total is 1500; since 3 < 6 the coupon is
        // dropped, giving 1425.00 and a saving of 75.00.
        total = monthlyRechargeAmount.multiply(months);

        BigDecimal couponMinimum = new BigDecimal(0);
        if (!TextUtils.isEmpty(couponMinTotal)) {
            couponMinimum = new BigDecimal(couponMinTotal);
        }

        // 套餐费用不满足条件时不计算优惠券减免
        if (total.compareTo(couponMinimum) < 0 || months.compareTo(new BigDecimal(couponDuration)) < 0) {
            // All coupon fields are reset together, so later recalculations and submissions carry
            // no coupon until a new one is chosen.
            couponMinTotal = null;
            couponReduction = null;
            couponDuration = 0;
            couponDiscount = new BigDecimal(0);
            couponNumView.setText("请重新选择");
            couponId = "";
            showToast("所选优惠券不满足条件");
        }

        // ROUND_DOWN truncates, so 1234.567 becomes 1234.56.
        BigDecimal discountedPrice = total.multiply( discountNum ).subtract(couponDiscount).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal preferentialPrice = total.subtract(discountedPrice).setScale(2, BigDecimal.ROUND_DOWN);

        discountPriceView.setText(discountedPrice.toPlainString() + "元");
        preferentialPriceView.setText("（省" + preferentialPrice.toPlainString() + "元）");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_package_recharge;
    }

}
