/*
 * Screen for requesting a fuel card: the user picks a shipping address, a fuel package and one of
 * two card kinds, and the screen submits an order and then moves on to payment. initViews starts
 * three presenter loads, and showAddress, showCardInfo and setRuleText are the public entry points
 * that fill the screen with address, inventory and rule data. The address and package pickers come
 * back through onActivityResult into showAddress and showPackageInfo. The chosen address id is
 * kept as the address layout's tag, and the package map, freight and stock counts are kept in
 * fields that submitGetCard reads before it calls presenter.getFuelCard.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckRelativeLayout;
import com.melvolio.fuel_yhx.conpoment.widget.CheckTextView;
import com.melvolio.fuel_yhx.entity.AddressBean;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.GetFuelCardBean;
import com.melvolio.fuel_yhx.entity.RechargeAmountBean;
import com.melvolio.fuel_yhx.entity.event.AddressChangeEvent;

import app.presenter.FuelCardPresenter;
import app.ui.dialog.TitleDialog;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetFuelCardActivity extends BaseTitleActivity<FuelCardPresenter> {

    @BindView(R.id.btn_address_layout)
    View btnAddressLayout;
    @BindView(R.id.address_layout)
    View addressLayout;
    @BindView(R.id.add_address_layout)
    View addAddressLayout;
    @BindView(R.id.sinopec)
    CheckRelativeLayout sinopec;
    @BindView(R.id.sinopec_text)
    CheckTextView sinopecText;
    @BindView(R.id.cnpc)
    CheckRelativeLayout cnpc;
    @BindView(R.id.cnpc_text)
    CheckTextView cnpcText;
    @BindView(R.id.sinopec_inventory)
    CheckTextView sinopecInventoryView;
    @BindView(R.id.cnpc_inventory)
    CheckTextView cnpcInventoryView;
    @BindView(R.id.consignee_name)
    TextView consigneeName;
    @BindView(R.id.consignee_phone)
    TextView consigneePhone;
    @BindView(R.id.consignee_address)
    TextView consigneeAddress;
    @BindView(R.id.package_name)
    TextView packageName;
    @BindView(R.id.package_amount)
    TextView packageAmount;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.carriage)
    TextView carriageView;
    @BindView(R.id.get_rule)
    TextView getRuleView;
    @BindView(R.id.actual_price)
    TextView actualPriceView;
    @BindView(R.id.preferential_price)
    TextView preferentialPriceView;

    /**
     * Filled by setRuleText. It stays null until the rules arrive, and the rule button checks this
     * before it builds any dialog.
     */
    public String ruleText;

    /**
     * Built on the first rule click and reused after that; its text view is reset from ruleText on
     * every show.
     */
    private TitleDialog ruleDialog;
    /**
     * Set by showCardInfo. If a package arrives first, showPackageInfo sets it to zero.
     * submitGetCard sends whatever value is held at that moment.
     */
    private BigDecimal freight;
    /**
     * 0 while the sinopec option is selected and 1 for cnpc; submitGetCard works out the type it
     * sends from the cnpc view's checked state.
     */
    private int fuelCardType = 0;
    /**
     * Text placed before and after each stock count in the two inventory labels.
     */
    private String remaining = "剩余";
    private String cardUnit = "张";

    /**
     * Id of the chosen package, taken from the picker result. It is passed back to the picker as
     * "checkId" on the next open.
     */
    private String selectedPackageId;

    /**
     * Map returned by the package picker. submitGetCard removes two keys from it, adds the order
     * fields and hands it to the presenter.
     */
    private Map<String, Object> params;

    /**
     * Stock counts from showCardInfo. Both start at 0, so a submit is refused until the inventory
     * has loaded with a nonzero count for the checked kind.
     */
    private int cnpcStock, sinopecStock;

    @Override
    protected int getContentView() {
        return R.layout.activity_get_fuel_card;
    }

    @Override
    protected void initViews() {
        setTranslucentStatus(false);
        // Paired with the unregister in onDestroy, so address-change events reach this screen only
        // while it is alive.
        EventBus.getDefault().register(this);

        presenter = new FuelCardPresenter(this);

        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        btnAddressLayout.setEnabled(true);
        // The sinopec option starts selected, which matches the default fuelCardType of 0.
        sinopec.setChecked(true);
        sinopecText.setChecked(true);
        sinopecInventoryView.setChecked(true);

        initTitleBar();

        presenter.loadAddressList();
        presenter.loadFuelCardInventory();
        presenter.loadFuelCardRules();
    }

    private void initTitleBar() {
        setTitleText("领取油卡",1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * One handler serves all seven bound click targets and chooses what to do by view id.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_get_now, R.id.btn_address_layout, R.id.btn_get_rule, R.id.btn_select_package, R.id.sinopec, R.id.cnpc})
    void onClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_address_layout:
                intent = new Intent(GetFuelCardActivity.this, ShippingAddressActivity.class);
                intent.putExtra("canSelect", true);
                // Request code 100 is matched in onActivityResult to read the picked address.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_get_now:
                submitGetCard();
                break;
            case R.id.btn_get_rule:
                // The rules have not loaded yet, so the click only shows a toast and no dialog is
                // created.
                if (TextUtils.isEmpty(ruleText)) {
                    showToast("油卡规则未获取到，请稍后再试！");
                    return;
                }
                if (ruleDialog == null) {
                    View ruleView = LayoutInflater.from(this).inflate(R.layout.get_card_rule, null, false);
                    ruleDialog = new TitleDialog(GetFuelCardActivity.this, "油卡领取规则", ruleView);
                }
                ((TextView) ruleDialog.findViewById(R.id.rule_view)).setText(ruleText);
                ruleDialog.show();
                break;
            case R.id.btn_select_package:
                intent = new Intent(GetFuelCardActivity.this, FuelPackageRechargeActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("checkId", selectedPackageId);
                // Request code 101 brings the package map back through showPackageInfo.
                startActivityForResult(intent, 101);
                break;
            // The two options exclude each other: selecting one checks its layout, label and stock
            // label and unchecks the same three views of the other option.
            case R.id.sinopec:
                fuelCardType = 0;
                sinopec.setChecked(true);
                sinopecText.setChecked(true);
                sinopecInventoryView.setChecked(true);
                cnpc.setChecked(false);
                cnpcText.setChecked(false);
                cnpcInventoryView.setChecked(false);
                break;
            case R.id.cnpc:
                fuelCardType = 1;
                cnpc.setChecked(true);
                cnpcText.setChecked(true);
                cnpcInventoryView.setChecked(true);
                sinopec.setChecked(false);
                sinopecText.setChecked(false);
                sinopecInventoryView.setChecked(false);
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: the address tag, then
     * the package map and id, then the stock of the checked kind.
     */
    private void submitGetCard() {
        Object addressId = addressLayout.getTag();
        if (addressId == null) {
            showToast("请选择地址");
            return;
        }
        if (params == null || selectedPackageId == null || TextUtils.isEmpty(selectedPackageId)) {
            showToast("请选择加油套餐");
            return;
        }
        if (cnpc.isChecked() && cnpcStock == 0) {
            showToast("油卡已领完");
            return;
        }
        if (sinopec.isChecked() && sinopecStock == 0) {
            showToast("油卡已领完");
            return;
        }

        if (params == null || selectedPackageId == null || TextUtils.isEmpty(selectedPackageId)) {
            showToast("请选择加油套餐");
            return;
        }
        // The picker's package object and reduction string are removed before sending; every other
        // entry the picker put in the map goes out with the request.
        params.remove("fuelPackage");
        params.remove("reduction");
        params.put("addressId", addressId);
        params.put("freight", freight);
        // The type sent is 1 when cnpc is checked and 2 otherwise.
        int type = cnpc.isChecked() ? 1 : 2;
        params.put("type", type);
        params.put("cardMain", 2);
        presenter.getFuelCard(params);
    }

    /**
     * Stores the text for the rule dialog and also shows it inline on the screen.
     */
    public void setRuleText(String text) {
        ruleText = text;
        getRuleView.setText(text);
    }

    /**
     * Null data leaves every field and label as it was.
     */
    public void showCardInfo(GetFuelCardBean data) {
        if (data != null) {
            freight = data.getFreight();
            cnpcStock = data.getOil();
            sinopecStock = data.getPetrifaction();
            // stripTrailingZeros with toPlainString shows 10.00 as "10" and never falls into
            // exponent form such as 1E+1.
            carriageView.setText("¥" + freight.stripTrailingZeros().toPlainString());
            cnpcInventoryView.setText(remaining + data.getOil() + cardUnit);
            sinopecInventoryView.setText(remaining + data.getPetrifaction() + cardUnit);
            // Sets the actual price to the freight alone, which replaces any package total that
            // showPackageInfo already wrote.
            actualPriceView.setText(data.getFreight().stripTrailingZeros().toPlainString() + "元");
        }
    }

    /**
     * Passes the order number, the amount as a plain decimal string and the create time to
     * PaymentActivity. It then finishes, so going back does not land on this form.
     */
    public void onOrderCreated(FuelCardOrderBean data) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", data.getLoanNo());
        intent.putExtra("amount", data.getLoanRealMoney().toPlainString());
        intent.putExtra("createTime", data.getCreateTime());
        startActivity(intent);
        finish();
    }

    /**
     * Null means there is no address, and the add-address prompt takes the place of the address
     * block. Otherwise the address id is stored as the layout's tag, which is where submitGetCard
     * reads it.
     */
    public void showAddress(AddressBean data) {
        if (data == null) {
            addressLayout.setVisibility(View.GONE);
            addAddressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            addAddressLayout.setVisibility(View.GONE);
            consigneeName.setText(data.getName());
            consigneePhone.setText(data.getPhone());
            consigneeAddress.setText(data.getAddress());
            addressLayout.setTag(data.getId());
        }
    }

    /**
     * Prices the picked package. Example: fuelAccount "100", montyTotal 3, offer 0.95 and
     * reduction "5" give tPrice 300 and a discounted price of 300×0.95−5 = 280.00. That is a
     * saving of 20.00, and with freight 10 the actual price is 290.00.
     */
    public void showPackageInfo(Map<String, Object> params) {
        this.params = params;
        if (this.params != null) {
            // params must hold a RechargeAmountBean under "fuelPackage" and a numeric string under
            // "fuelAccount". If either is missing, or the string is not a number, an exception is
            // thrown here.
            RechargeAmountBean fuelPackage = (RechargeAmountBean) params.get("fuelPackage");
            selectedPackageId = fuelPackage.getId();
            String fuelAccount = (String) params.get("fuelAccount");
            String reduction = (String) params.get("reduction");
            BigDecimal amount = new BigDecimal(fuelAccount);
            BigDecimal price = new BigDecimal(fuelPackage.getMontyTotal());
            BigDecimal discount = new BigDecimal(fuelPackage.getOffer());
            // An empty or absent reduction counts as zero.
            BigDecimal reductionVal = new BigDecimal(0);
            if (!TextUtils.isEmpty(reduction)) {
                reductionVal = new BigDecimal(reduction);
            }
            BigDecimal tPrice = amount.multiply(price);
            if (freight == null)
                freight = new BigDecimal(0);
            // ROUND_DOWN cuts to two places, so 33.339 becomes 33.33 and a price is never rounded
            // up.
            BigDecimal tDiscountPrice = tPrice.multiply(discount).subtract(reductionVal).setScale(2, BigDecimal.ROUND_DOWN);
            BigDecimal tPreferentialPrice = tPrice.subtract(tDiscountPrice).setScale(2, BigDecimal.ROUND_DOWN);
            packageName.setText(amount + "元/月 " + fuelPackage.getMontyTotal() + "个月");
            packageAmount.setText("¥" + tPrice.toPlainString());
            // freight was set to zero above if it was null, so this add never meets null.
            actualPriceView.setText(tDiscountPrice.add(freight).toPlainString() + "元");
            preferentialPriceView.setText("（省" + tPreferentialPrice.toPlainString() + "元）");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing, and request codes other than 100 and 101 are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
                    showAddress(addressBean);
                    break;
                case 101:
                    // This cast is unchecked. The extra must be a serializable Map carrying the
                    // keys that showPackageInfo reads.
                    Map<String, Object> map = (Map<String, Object>) data.getSerializableExtra("params");
                    showPackageInfo(map);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChangeEvent(AddressChangeEvent e) {
        presenter.loadAddressList();
    }
}
