/*
 * Shows one phone top-up order, passed in as the serializable "data" extra, filling labels for
 * type, status, amounts, phone, order number and creation time. initViews attaches a status layout
 * helper to the content view, sets up the title, reads the order and calls bindOrderData. The
 * cancel and pay buttons each open a ConfirmDialog that is built on first use and reused
 * afterwards. Each dialog gets its own callback object holding this activity.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;
import com.melvolio.fuel_yhx.entity.CallChargeOrderBean;
import app.presenter.CallChargeOrderDetailPresenter;
import app.ui.dialog.ConfirmDialog;
import app.widget.status.BaseLoadingView;

import java.math.BigDecimal;

/**
 * 话费充值订单详情
 */
public class CallChargeOrderDetailActivity extends BaseTitleActivity<CallChargeOrderDetailPresenter> {


    @BindView(R.id.recharge_type)
    TextView rechargeTypeView;

    @BindView(R.id.order_status)
    TextView orderStatusView;

    @BindView(R.id.actual_amount)
    TextView actualAmountView;

    @BindView(R.id.save_amount)
    TextView saveAmountView;

    @BindView(R.id.recharge_content)
    TextView rechargeContentView;

    @BindView(R.id.recharge_type2)
    TextView rechargeTypeView2;

    @BindView(R.id.name)
    TextView nameView;

    @BindView(R.id.phone)
    TextView phoneView;

    @BindView(R.id.order_phone)
    TextView orderPhoneView;

    @BindView(R.id.order_no)
    TextView orderNoView;

    @BindView(R.id.create_time)
    TextView createTimeView;

    @BindView(R.id.btn_layout)
    View btnLayout;

    @BindView(R.id.content_view)
    View contentView;

    /**
     * Set once from the Intent in initViews. It is null when the extra is absent, which
     * bindOrderData reports with a toast.
     */
    CallChargeOrderBean data;
    /**
     * Created lazily by the dialog methods and kept, so each dialog and its callback are built at
     * most once per activity.
     */
    private ConfirmDialog dialog;
    private ConfirmDialog payDialog;
    private Handler mHandler;

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        setTitleResource(R.string.call_charge_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void showCancelOrderDialog() {
        if (dialog == null) {
            dialog = new ConfirmDialog(this, null, getString(R.string.cancel_order_hint));
            dialog.setCallback(new CallChargeOrderRequestListener(this));
        }
        dialog.show();
    }

    private void showConfirmPayDialog() {
        if (payDialog == null) {
            payDialog = new ConfirmDialog(this, null, getString(R.string.confirm_pay_hint));
            payDialog.setCallback(new CallChargeOrderDetailListener(this));
        }
        payDialog.show();
    }

    public void onDataChanged() {

    }

    @Override
    protected void initViews() {
        StatusLayoutManager.setLoadingView(new BaseLoadingView());
        statusLayoutHelper = StatusLayoutManager.getDefault().attach(contentView);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        initTitleBar();
        data = (CallChargeOrderBean) getIntent().getSerializableExtra("data");
        bindOrderData();
    }

    public void bindOrderData() {
        // For a missing order only a toast is shown, and every label keeps its layout text.
        if (data == null) {
            showToast("获取数据失败");
            return;
        }
        phoneView.setText(data.getPhone());
        // stripTrailingZeros can produce exponent form, so every amount is printed with
        // toPlainString. Example: money 100.00 and loanRealMoney 98.50 give amount 1E+2, shown as
        // "100"; actual shows "98.5"; saving 100 − 98.50 = 1.50 shows "1.5".
        BigDecimal amount = data.getMoney().stripTrailingZeros();
        BigDecimal saveAmount = amount.subtract(data.getLoanRealMoney()).stripTrailingZeros();
        actualAmountView.setText(data.getLoanRealMoney().stripTrailingZeros().toPlainString());
        saveAmountView.setText(saveAmount.toPlainString());
        // Package flag 0 builds the labels from the amount in yuan, and 1 builds them from the
        // month count. Any other value leaves the name, type and content labels unchanged.
        switch (data.getIsPackage()) {
            case 0: {
                nameView.setText(amount.toPlainString() + "元话费直充");
                rechargeTypeView.setText("话费直充");
                rechargeTypeView2.setText("话费直充");
                rechargeContentView.setText(amount.toPlainString() + "元");
                break;
            }
            case 1: {
                nameView.setText(data.getMontyTotal() + "个月充值套餐");
                rechargeTypeView.setText("话费套餐");
                rechargeTypeView2.setText("话费套餐");
                rechargeContentView.setText(data.getMontyTotal() + "个月");
                break;
            }
        }

        // Only status 0 makes btnLayout visible. Statuses 1 to 3 change only the status text, and
        // other values leave both as they were.
        switch (data.getStatus()) {
            case 0: {
                orderStatusView.setText(R.string.order_pending_payment_text);
                btnLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                orderStatusView.setText(R.string.order_processing_text);
                break;
            }
            case 2: {
                orderStatusView.setText(R.string.order_closed_text);
                break;
            }
            case 3: {
                orderStatusView.setText(R.string.order_completed_text);
                break;
            }

        }
        orderPhoneView.setText(data.getPhone());
        orderNoView.setText(data.getLoanNo());
        createTimeView.setText(data.getCreateTime());
    }

    /**
     * Cancel and pay do not act directly; they only open the matching confirmation dialog.
     */
    @OnClick({R.id.title_back_btn, R.id.btn_cancel_order, R.id.btn_go_pay})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn: {
                finish();
                break;
            }
            case R.id.btn_cancel_order: {
                showCancelOrderDialog();
                break;
            }
            case R.id.btn_go_pay: {
                showConfirmPayDialog();
                break;
            }
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_call_charge_order_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending work is cleared only when a handler exists. Passing null removes every callback
        // and message regardless of token.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
