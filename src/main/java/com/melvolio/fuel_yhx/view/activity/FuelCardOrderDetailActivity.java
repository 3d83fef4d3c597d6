/*
 * Shows one fuel-card order, passed in through the intent extra "data", and lets the user cancel
 * it, pay for it or copy its order number. initViews registers with EventBus, creates the
 * presenter and then calls refreshView. refreshView fills every text view from the order. For
 * status 0 only, it also starts a countdown runnable on a Handler and makes the button row
 * visible. startPay takes a payment payload and picks Alipay or WeChat by the order's pay type,
 * and any WechatPayResultEvent closes the screen. onDestroy undoes the EventBus registration,
 * drops pending Handler callbacks and disposes the Alipay subscription.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ClipboardUtils;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.entity.FuelCardOrderBean;
import com.melvolio.fuel_yhx.entity.event.OrderEvent;
import com.melvolio.fuel_yhx.entity.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.presenter.FuelCardOrderDetailPresenter;
import app.ui.dialog.ConfirmDialog;

public class FuelCardOrderDetailActivity extends BaseTitleActivity<FuelCardOrderDetailPresenter> {
    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.recharge_type)
    TextView rechargeTypeView;
    @BindView(R.id.header_order_status)
    TextView headerOrderStatusView;
    @BindView(R.id.order_status)
    TextView orderStatusView;
    @BindView(R.id.order_status_desc)
    TextView orderStatusDescView;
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
    @BindView(R.id.express_delivery_name)
    TextView expressDeliveryName;
    @BindView(R.id.express_delivery_no)
    TextView expressDeliveryNo;
    @BindView(R.id.fuel_card_type)
    TextView fuelCardTypeView;
    @BindView(R.id.fuel_card_no)
    TextView fuelCardNoView;
    @BindView(R.id.discount_reduction)
    TextView discountReductionView;
    @BindView(R.id.order_no)
    TextView orderNoView;
    @BindView(R.id.create_time)
    TextView createTimeView;
    @BindView(R.id.btn_layout)
    View btnLayout;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog payConfirmDialog;
    private Disposable paymentDisposable;
    private IWXAPI wxApi;
    /**
     * Order shown on this screen, read once from the intent extra in initViews; when it is null,
     * refreshView shows a toast and stops.
     */
    FuelCardOrderBean data;
    /**
     * Creation time of a pending order in epoch milliseconds, set in refreshView; it keeps its
     * previous value (0 at first) if the order is not pending or its time string fails to parse.
     */
    long createTime;
    /**
     * Created only for pending orders and held so onDestroy can drop the queued countdown
     * callbacks.
     */
    Handler mHandler;
    @Override
    protected int getContentView() {
        return R.layout.activity_fuel_card_order_detail;
    }

    @Override
    protected void initViews() {
        // Must be matched by the unregister in onDestroy, or EventBus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        presenter = new FuelCardOrderDetailPresenter(this);
        StatusBarCompat.setStatusBarColor(this, 0, true);
        initTitleBar();
        data = (FuelCardOrderBean) getIntent().getSerializableExtra("data");
        refreshView();
    }
    private void initTitleBar() {
        setTitleResource(R.string.fuel_card_order_text, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    public void refreshView() {
        // A missing extra leaves every view with its layout default, and none of the code below
        // runs.
        if (data == null) {
            showToast("获取数据失败");
            return;
        }
        // Card types other than 1 and 2 leave the card type view unchanged.
        switch (data.getCardType()) {
            case 1:
                fuelCardTypeView.setText(R.string.cnpc_text);
                break;
            case 2:
                fuelCardTypeView.setText(R.string.sinopec_text);
                break;
        }

        // stripTrailingZeros can give scientific form (100.00 becomes 1E+2), so every amount shown
        // goes through toPlainString. Example: money 100.00 and loanRealMoney 95.50 show 95.5
        // paid, 4.5 saved and -4.5元 as the discount.
        BigDecimal total = data.getMoney().stripTrailingZeros();
        String save = total.subtract(data.getLoanRealMoney()).stripTrailingZeros().toPlainString();
        actualAmountView.setText(data.getLoanRealMoney().stripTrailingZeros().toPlainString());
        saveAmountView.setText(save);
        // Only 0 (direct top-up, labelled with the total in yuan) and 1 (package, labelled with
        // the month count) set these texts; other values leave them as in the layout.
        switch (data.getIsPackage()) {
            case 0:
                nameView.setText(total.toPlainString() + "元油卡直冲");
                rechargeTypeView.setText("油卡直冲");
                rechargeTypeView2.setText("油卡直冲");
                rechargeContentView.setText(total.toPlainString() + "元");
                break;
            case 1:
                nameView.setText(data.getMontyTotal() + "个月套餐充值");
                rechargeTypeView.setText("套餐充值");
                rechargeTypeView2.setText("套餐充值");
                rechargeContentView.setText(data.getMontyTotal() + "个月");
                break;
        }
        // Only status 0 starts the countdown and shows the button row, and it sets no description
        // text; unknown statuses change none of these views.
        switch (data.getStatus()) {
            case 0:
                headerOrderStatusView.setText(R.string.order_pending_payment_text);
                orderStatusView.setText(R.string.order_pending_payment_text);
                // SimpleDateFormat parses in the device's default time zone, so the string is read
                // as local wall-clock time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    createTime = format.parse(data.getCreateTime()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A new Handler attaches to the calling thread's looper, so CountdownRunnable runs
                // on that thread.
                mHandler = new Handler();
                    mHandler.post(new CountdownRunnable(this));
                btnLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                headerOrderStatusView.setText(R.string.order_processing_text);
                orderStatusView.setText(R.string.order_processing_text);
                orderStatusDescView.setText(R.string.order_processing_desc_text);
                break;
            case 2:
                headerOrderStatusView.setText(R.string.order_closed_text);
                orderStatusView.setText(R.string.order_closed_text);
                orderStatusDescView.setText(R.string.order_closed_desc_text);
                break;
            case 3:
                headerOrderStatusView.setText(R.string.order_completed_text);
                orderStatusView.setText(R.string.order_completed_text);
                orderStatusDescView.setText(R.string.order_completed_desc_text);
                break;
        }
        // Card number, order number and creation time are shown as received, whatever the status.
        fuelCardNoView.setText(data.getCardNum());
        orderNoView.setText(data.getLoanNo());
        createTimeView.setText(data.getCreateTime());
        discountReductionView.setText("-" + save + "元");
    }

    /**
     * Built once and reused, so the callback is attached only on the first show.
     */
    private void showCancelOrderDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, null, getString(R.string.cancel_order_hint));
            confirmDialog.setCallback(new OrderDetailCancelConfirmListener(this));
        }
        confirmDialog.show();
    }

    /**
     * Same lazy pattern as the cancel dialog; the user's answer goes to
     * OrderDetailPayConfirmListener.
     */
    private void showConfirmPayDialog() {
        if (payConfirmDialog == null) {
            payConfirmDialog = new ConfirmDialog(this, null, getString(R.string.confirm_pay_hint));
            payConfirmDialog.setCallback(new OrderDetailPayConfirmListener(this));
        }
        payConfirmDialog.show();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_cancel_order, R.id.btn_go_pay, R.id.btn_copy})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.btn_go_pay:
                showConfirmPayDialog();
                break;
            case R.id.btn_copy:
                // Copies whatever the order number view shows, which refreshView set from the loan
                // number.
                ClipboardUtils.copyText(orderNoView.getText());
                break;
            default:
                break;
        }
    }

    /**
     * PayOnSubscribe runs on the io scheduler, and PayResultConsumer receives its result on the
     * main thread. The Disposable is kept so onDestroy can drop a result that arrives after the
     * screen is gone.
     */
    private void payByAlipay(String payInfo) {
        paymentDisposable = io.reactivex.Observable.create(new PayOnSubscribe(this, payInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultConsumer(this));
    }

    /**
     * params should carry appid, partnerid, prepayid, package, noncestr, timestamp and sign; a
     * missing key leaves that PayReq field null. The app id is stored on the application instance,
     * then read back for both registration and the request.
     */
    private void payByWechat(final Map<String, String> params) {
        MainApplication.getInstance().wechatAppId = params.get("appid");
        if (wxApi == null) {
            // Created lazily with no app id; registerApp below supplies the id on every payment.
            wxApi = WXAPIFactory.createWXAPI(this, null);
        }
        wxApi.registerApp(MainApplication.getInstance().wechatAppId);
        PayReq request = new PayReq();
        request.appId = MainApplication.getInstance().wechatAppId;
        request.partnerId = params.get("partnerid");
        request.prepayId = params.get("prepayid");
        request.packageValue = params.get("package");
        request.nonceStr = params.get("noncestr");
        request.timeStamp = params.get("timestamp");
        request.sign = params.get("sign");
        wxApi.sendReq(request);
    }
    PayTask payTask;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the countdown runnable and anything else queued on this Handler, so nothing
        // touches the destroyed views.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        // Cancels a pending Alipay result, so PayResultConsumer never runs after destruction.
        if (paymentDisposable != null)
            paymentDisposable.dispose();
    }

    /**
     * Any WeChat pay result closes this screen and posts OrderEvent(2), on the main thread; the
     * event's own content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChangeEvent(WechatPayResultEvent event) {
        finish();
        EventBus.getDefault().post(new OrderEvent(2));
    }

    /**
     * The payload's form depends on the order's pay type. Type 1 uses the payload's toString as
     * the Alipay order string. Type 2 casts it to a Map of WeChat fields, so a non-Map payload
     * throws ClassCastException. Other pay types do nothing.
     */
    public void startPay(Object data) {
        if (this.data.getPayType() == 1) {
            payByAlipay(data.toString());
        } else if (this.data.getPayType() == 2) {
            payByWechat((Map<String, String>) data);
        }
    }
}
