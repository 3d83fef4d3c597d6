/*
 * Drives a fuel-card top-up screen. It shows one card from the application-wide card list, loads
 * recharge amounts into a three-column grid, and turns the chosen card and amount into an order
 * request. initViews registers for card-change events and asks the presenter for amounts, and also
 * for cards when no list is cached yet. setRechargeAmounts, refreshFuelCard and gotoPayment are
 * the public entry points for loaded data. currentCard and selectedAmount are set only through
 * showCard and showAmount, and submitRecharge will not build an order until both are present; the
 * card picker dialog is built once, reused, and rewrites the main-card flag on the cached cards.
 */
package com.melvolio.fuel_yhx.view.activity;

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
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.entity.event.CardChangeEvent;
import com.melvolio.fuel_yhx.view.adapter.FuelCardOptionAdapter;
import com.melvolio.fuel_yhx.view.adapter.RechargeAmountAdapter;

import app.presenter.FuelCardRechargePresenter;
import app.ui.dialog.BottomDialog;
import app.common.util.CardNumberFormatter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelCardRechargeActivity extends BaseTitleActivity<FuelCardRechargePresenter> {

    @BindView(R.id.fuel_card)
    View fuelCard;
    @BindView(R.id.btn_add_fuel_card)
    View btnAddFuelCard;

    @BindView(R.id.fuel_card_icon)
    ImageView fuelCardIcon;

    @BindView(R.id.fuel_card_name)
    TextView fuelCardName;

    @BindView(R.id.main_card_flag)
    TextView mainCardFlag;

    @BindView(R.id.fuel_card_no)
    TextView fuelCardNo;

    @BindView(R.id.recharge_list)
    RecyclerView rechargeRecyclerView;

    @BindView(R.id.discount_price)
    TextView discountPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    private RechargeAmountAdapter rechargeAmountAdapter;

    private CardBean currentCard;
    private RechargeAmountBean selectedAmount;

    private String couponId;


    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; without that pairing EventBus would keep
        // delivering events to, and holding, a destroyed activity.
        EventBus.getDefault().register(this);

        // Must be assigned before the loadRechargeAmounts and loadCards calls below, which go
        // through this field.
        presenter = new FuelCardRechargePresenter(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        setTranslucentStatus(false);
        initTitle();
        initRechargeList();
        presenter.loadRechargeAmounts(2);
        // A null list means cards were never fetched, so they are loaded; a non-null list, even an
        // empty one, is rendered from the cache at once.
        if (MainApplication.getInstance().cardList == null) {
            presenter.loadCards();
        } else {
            refreshFuelCard();
        }
    }

    private void initTitle() {
        setTitleText("油卡充值", 1);
        setLeftIcon(R.drawable.back_icon);
    }

    /**
     * Requires cardList to be non-null. Only the first cached card is shown, and an empty list
     * swaps the card view for the add button.
     */
    public void refreshFuelCard() {
        if (MainApplication.getInstance().cardList.size() != 0) {
            CardBean cardBean = MainApplication.getInstance().cardList.get(0);
            fuelCard.setVisibility(View.VISIBLE);
            btnAddFuelCard.setVisibility(View.GONE);
            showCard(cardBean);
        } else {
            fuelCard.setVisibility(View.GONE);
            btnAddFuelCard.setVisibility(View.VISIBLE);
        }
    }

    private void initRechargeList() {
        // Starts with no data; setRechargeAmounts fills the grid once amounts arrive.
        rechargeAmountAdapter = new RechargeAmountAdapter(this, null);
        rechargeAmountAdapter.attachToRecyclerView(rechargeRecyclerView);
        // Three amount tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rechargeRecyclerView.setLayoutManager(layoutManager);
        // Picking a tile only records selectedAmount and refreshes the price labels; nothing is
        // sent until the instant-recharge button is pressed.
        rechargeAmountAdapter.setOnAmountSelectedListener(new RechargeAmountAdapter.OnAmountSelectedListener() {
            @Override
            public void onAmountSelected(RechargeAmountBean item) {
                FuelCardRechargeActivity.this.showAmount(item);
            }
        });
    }

    public void setRechargeAmounts(List<RechargeAmountBean> data) {
        rechargeAmountAdapter.setData(data);
    }


    public void showAmount(RechargeAmountBean amount) {
        if (amount == null) {
            return;
        }
        this.selectedAmount = amount;
        // The offer string is read as "original,saving": for "100,5", 100 minus 5 with two
        // decimals gives "95.00元" and the saving label reads "（省5元）". With fewer than two parts,
        // selectedAmount still changes but the labels keep their old text.
        String[] split = amount.getOffer().split(",");
        if (split != null && split.length > 1) {
            // A part that is not a plain number makes the BigDecimal constructor throw
            // NumberFormatException.
            BigDecimal bigOriginal = new BigDecimal(split[0]);// 原价
            BigDecimal bigSaveMoney = new BigDecimal(split[1]);// 优惠
            // ROUND_DOWN truncates rather than rounds, so "100,0.125" shows 99.87, not 99.88.
            discountPriceView.setText(bigOriginal.subtract(bigSaveMoney).setScale(2, BigDecimal.ROUND_DOWN).toPlainString() + "元");
            preferentialPriceView.setText("（省" + split[1] + "元）");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any child activity returning RESULT_OK with an
        // Intent sets couponId.
        if (resultCode == RESULT_OK) {
            couponId = data.getStringExtra("couponId");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardChangeEvent(CardChangeEvent event) {
        presenter.loadCards();
    }

    @OnClick({R.id.btn_instant_recharge,
            R.id.btn_add_fuel_card, R.id.title_back_btn, R.id.btn_switch, R.id.btn_coupon})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_fuel_card: {
                startActivity(new Intent(this, BindFuelCardActivity.class));
                break;
            }
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_coupon:
                break;
            case R.id.btn_switch: {
                // A null list means the cards have not loaded, so a toast is shown instead of an
                // empty picker.
                if (MainApplication.getInstance().cardList == null) {
                    showToast("油卡获取失败");
                    return;
                }
                showCardSelectDialog(MainApplication.getInstance().cardList);
                break;
            }
            case R.id.btn_instant_recharge:
                submitRecharge();
                break;
        }
    }

    private void submitRecharge() {
        // Checks run in order: a card must be shown first, then an amount with a non-empty id must
        // be selected.
        if (currentCard == null) {
            showToast("请添加油卡");
            return;
        }
        if (selectedAmount == null || TextUtils.isEmpty(selectedAmount.getId())) {
            showToast("请选择充值金额");
            return;
        }
        // The card number, type and main flag all come from the card currently shown, not from the
        // first cached card.
        Map<String, Object> map = new HashMap<>();
        map.put("cardNumber", currentCard.getCardNumber());
        map.put("type", currentCard.getCardType());
        map.put("cardMain", currentCard.getCardMain());
        map.put("fuelPackageId", selectedAmount.getId());
        map.put("couponId", "");
        presenter.createRechargeOrder(map);
    }


    public void gotoPayment(FuelCardOrderBean entity) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", entity.getLoanNo());
        // toPlainString keeps the amount free of exponent notation, for example 1E+2 is sent as
        // "100".
        intent.putExtra("amount", entity.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", entity.getCreateTime());
        startActivity(intent);
        // Finishing here means backing out of payment does not return to this screen.
        finish();
    }


    void showCard(CardBean cardBean) {
        if (cardBean == null) {
            showToast("当前油卡为空");
            return;
        }
        // currentCard is set before the type switch, so a card type other than 1 or 2 becomes
        // current but keeps the previous card's icon, name and background.
        currentCard = cardBean;
        fuelCardNo.setText(CardNumberFormatter.format(cardBean.getCardNumber()));
        // The tag keeps the raw number while the text shows the formatted one.
        fuelCardNo.setTag(cardBean.getCardNumber());

        switch (cardBean.getCardType()) {
            case 1: {
                fuelCardIcon.setImageResource(R.drawable.cnpc_icon);
                fuelCardName.setText(R.string.cnpc_text);
                fuelCard.setBackgroundResource(R.drawable.cnpc_bg);
                break;
            }
            case 2: {
                fuelCardIcon.setImageResource(R.drawable.sinopec_icon);
                fuelCardName.setText(R.string.sinopec_text);
                fuelCard.setBackgroundResource(R.drawable.sinopec_bg);
                break;
            }
        }
        // Only a value of exactly 1 shows the main-card badge.
        if (cardBean.getCardMain() == 1) {
            mainCardFlag.setVisibility(View.VISIBLE);
        } else {
            mainCardFlag.setVisibility(View.GONE);
        }
    }


    /**
     * Built lazily on the first switch and then reused, so the card list given on that first call
     * stays the picker's data for later opens.
     */
    BottomDialog cardSelectDialog;

    private void showCardSelectDialog(List<CardBean> cards) {
        if (cardSelectDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_cancel_recycle_view, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cardSelectDialog.dismiss();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final FuelCardOptionAdapter adapter = new FuelCardOptionAdapter(this);
            adapter.setData(cards);
            recyclerView.setAdapter(adapter);
            adapter.setOnCardSelectListener(new FuelCardOptionAdapter.FuelCardOptionSelectListener() {
                @Override
                public void onCardSelected(final CardBean item) {
                    cardSelectDialog.dismiss();
                    showCard(item);
                    for (CardBean card : MainApplication.getInstance().cardList) {
                        card.setCardMain(0);
                    }
                    // After showCard with a non-null item, currentCard is that item, so this marks
                    // the selected card.
                    currentCard.setCardMain(1);
                    mainCardFlag.setVisibility(View.VISIBLE);
                }
            });
            cardSelectDialog = new BottomDialog(this, view, 0.0f);


        }
        cardSelectDialog.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_recharge;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing avoids leaking the dialog window after the activity is destroyed.
        if (cardSelectDialog != null) {
            cardSelectDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }
}
