/*
 * Collects a fuel card number (entered twice), the holder's name, ID number and phone, and a
 * choice between two card tiles, then passes them as one map to FuelCardBindPresenter.bindCard.
 * initViews creates the presenter and pre-checks the sinopec tile, so the default card type 2 and
 * the visible selection agree from the start. Every click arrives through onClicked, which
 * finishes, submits, or swaps the checked tile and the card type together. submitFuelCard stops at
 * the first failed check with a toast, so nothing reaches the presenter until every field passes.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckLinearLayout;
import com.melvolio.fuel_yhx.conpoment.widget.CheckTextView;
import app.presenter.FuelCardBindPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定油卡页面
 */
public class BindFuelCardActivity extends BaseTitleActivity<FuelCardBindPresenter> {

    @BindView(R.id.sinopec)
    CheckLinearLayout sinopec;
    @BindView(R.id.sinopec_text)
    CheckTextView sinopecText;
    @BindView(R.id.cnpc)
    CheckLinearLayout cnpc;
    @BindView(R.id.cnpc_text)
    CheckTextView cnpcText;

    @BindView(R.id.fuel_card_no)
    EditText fuelCardNoView;

    @BindView(R.id.fuel_card_no_again)
    EditText fuelCardNoAgainView;

    @BindView(R.id.fuel_card_holder)
    EditText fuelCardHolderView;

    @BindView(R.id.fuel_card_holder_id)
    EditText fuelCardHolderIdView;

    @BindView(R.id.fuel_card_holder_phone)
    EditText fuelCardHolderPhoneView;

    /**
     * Sent as "cardType": 2 goes with the sinopec tile and 1 with the cnpc tile, and onClicked
     * keeps this value and the checked tiles in step.
     */
    private int fuelCardType = 2;

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        setTitleText("添加油卡", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    /**
     * Checks run in screen order: card number, repeated number, their match, holder name, ID
     * number, phone. Only emptiness is tested, with no trimming, so a value made of spaces passes.
     * Each failure shows one toast and returns without calling the presenter.
     */
    private void submitFuelCard() {
        // The getText null check guards the toString call, and TextUtils.isEmpty then treats null
        // and "" alike.
        String fuelCardNo = fuelCardNoView.getText() == null ? null : fuelCardNoView.getText().toString();
        if (TextUtils.isEmpty(fuelCardNo)) {
            showToast("请输入您的加油卡号");
            return;
        }

        String fuelCardNoAgain = fuelCardNoAgainView.getText() == null ? null : fuelCardNoAgainView.getText().toString();
        if (TextUtils.isEmpty(fuelCardNoAgain)) {
            showToast("请重新输入您的加油卡号");
            return;
        }

        // fuelCardNo is non-null here because isEmpty already returned on null. The match is exact,
        // so an extra space counts as a mismatch.
        if (!fuelCardNo.equals(fuelCardNoAgain)) {
            showToast("加油卡号输入不一致");
            return;
        }

        String holderName = fuelCardHolderView.getText() == null ? null : fuelCardHolderView.getText().toString();
        if (TextUtils.isEmpty(holderName)) {
            showToast("请输入持卡人姓名");
            return;
        }

        String holderIdCode = fuelCardHolderIdView.getText() == null ? null : fuelCardHolderIdView.getText().toString();
        if (TextUtils.isEmpty(holderIdCode)) {
            showToast("请输入持卡人身份证号");
            return;
        }

        String holderPhone = fuelCardHolderPhoneView.getText() == null ? null : fuelCardHolderPhoneView.getText().toString();
        if (TextUtils.isEmpty(holderPhone)) {
            showToast("请输入持卡人手机号");
            return;
        }

        // "cardId" carries the holder's ID number, not the card number, which goes under
        // "cardNumber".
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("cardId", holderIdCode);
        data.put("cardNumber", fuelCardNo);
        data.put("cardType", fuelCardType);
        data.put("realName", holderName);
        data.put("realPhone", holderPhone);
        presenter.bindCard(data);

    }


    @Override
    protected void initViews() {
        // submitFuelCard calls this presenter, so initViews must have run before the confirm
        // button is clicked.
        presenter = new FuelCardBindPresenter(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        initTitleBar();
        // Both the layout and its text are checked so the sinopec tile looks selected, matching
        // the initial fuelCardType of 2.
        sinopec.setChecked(true);
        sinopecText.setChecked(true);
    }

    /**
     * Each listed id is wired to this handler by the view binding. Any other id falls through to
     * default and does nothing.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_confirm_add, R.id.sinopec, R.id.cnpc})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn: {
                finish();
                break;
            }
            case R.id.btn_confirm_add: {
                submitFuelCard();
                break;
            }
            case R.id.sinopec: {
                // Choosing a tile checks both its parts and unchecks both parts of the other tile,
                // so only one tile shows as selected at a time.
                fuelCardType = 2;
                sinopec.setChecked(true);
                sinopecText.setChecked(true);
                cnpc.setChecked(false);
                cnpcText.setChecked(false);
                break;
            }
            case R.id.cnpc: {
                fuelCardType = 1;
                cnpc.setChecked(true);
                cnpcText.setChecked(true);
                sinopec.setChecked(false);
                sinopecText.setChecked(false);
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_bind_fuel_card;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
