/*
 * Payment screen offering three methods with Alipay preselected; confirm either submits a new
 * order built from the intent's orderNo and amount or, when the intent carried a params map,
 * submits that map. startPayment takes the resulting order data and launches Alipay through Rx or
 * WeChat via a PayReq; a WeChat result on EventBus closes the screen and opens an order list.
 * onDestroy unregisters, clears the handler and disposes the Rx subscription.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.PaymentPresenter;

import com.alipay.sdk.app.PayTask;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;
import com.melvolio.fuel_yhx.entity.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity<PaymentPresenter> {

  @BindView(R.id.header)
  View header;

  @BindView(R.id.wechat_payment)
  CheckImageView wechatPayment;

  @BindView(R.id.aili_payment)
  CheckImageView ailiPayment;

  @BindView(R.id.quick_payment)
  CheckImageView quickPayment;

  @BindView(R.id.pay_amount)
  TextView payAmount;

  @BindView(R.id.countdown)
  TextView countdown;

  Handler mHandler = new Handler();

  /**
   * Sent as payType: 1 for ailiPayment (initial), 2 for wechatPayment, 3 for quickPayment;
   * onClicked keeps it in step with the check boxes.
   */
  private int type = 1;
  private String amount;
  private IWXAPI wxApi;
  private io.reactivex.disposables.Disposable subscription;
  /**
   * Epoch milliseconds: now for the params flow, otherwise parsed from the createTime extra; stays
   * 0 if parsing fails.
   */
  long createTime = 0;
  /**
   * Non-null only when the intent had a params extra; it selects both the confirm path and which
   * order list opens afterwards.
   */
  private Map<String, Object> extraParams;
  PayTask payTask;

  @Override
  protected int getContentView() {
    return R.layout.activity_payment;
  }

  private void requestAliPay(final String orderInfo) {
    // The emitter runs on an io thread and PaymentResultConsumer on the main thread; keeping the
    // Disposable lets onDestroy stop delivery to a finished activity.
    subscription = io.reactivex.Observable.create(new AlipayPayEmitter(this, orderInfo))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(new PaymentResultConsumer(this));
  }

  private void createOrder() {
    String orderNo = getIntent().getStringExtra("orderNo");
    Map<String, Object> params = new HashMap<>();
    params.put("loanNo", orderNo);
    params.put("loanRealMoney", amount);
    params.put("payType", type);

    presenter.submitPayment(params);
  }

  private void startWechatPay(Map<String, String> result) {
    // The app id from the result is stored on the application singleton; the API object is created
    // once and reused, and registerApp runs each time with the latest id.
    MainApplication.getInstance().wechatAppId = result.get("appid");
    if (wxApi == null) {
      wxApi = WXAPIFactory.createWXAPI(this, null);
    }
    wxApi.registerApp(MainApplication.getInstance().wechatAppId);

    PayReq request = new PayReq();
    request.appId = MainApplication.getInstance().wechatAppId;
    request.partnerId = result.get("partnerid");
    request.prepayId = result.get("prepayid");
    request.packageValue = result.get("package");
    request.nonceStr = result.get("noncestr");
    request.timeStamp = result.get("timestamp");
    request.sign = result.get("sign");
    wxApi.sendReq(request);
  }

  private void payWithExtraParams(Map<String, Object> params) {
    params.put("loanRealMoney", amount);
    params.put("payType", type);

    presenter.submitCallChargePayment(params);
  }

  private void initIntentData() {
    amount = getIntent().getStringExtra("amount");
    payAmount.setText("¥" + amount);

    Serializable serializable = getIntent().getSerializableExtra("params");
    if (serializable != null) {
      // Only the raw Map type is checked here; a non-Map extra throws ClassCastException at this
      // line.
      extraParams = (Map<String, Object>)serializable;
      createTime = System.currentTimeMillis();
    } else {
      String dateStr = getIntent().getStringExtra("createTime");
      try {
        // The pattern expects two-digit year, month and day, then 24-hour time; a string that does
        // not match is only logged and leaves createTime at 0.
        Date date = new SimpleDateFormat("yy-MM-dd HH:mm:ss").parse(dateStr);
        createTime = date.getTime();
      } catch (ParseException ex) {
        ex.printStackTrace();
      }
    }

    // payment countdown of ten minutes
    mHandler.post(new PaymentCountdownRunnable(this, 600 * 1000L));
  }

  final void navigateToOrderList() {
    finish();

    // The params flow opens the call charge order list; the orderNo flow opens the fuel card order
    // list.
    if (extraParams != null) {
      Intent intent = new Intent(this, CallChargeOrderListActivity.class);
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, FuelCardOrderListActivity.class);
      startActivity(intent);
    }
  }

  @Override
  protected void initViews() {
    EventBus.getDefault().register(this);
    presenter = new PaymentPresenter(this);
    com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
    applyStatusBarPadding(header);

    initIntentData();

    ailiPayment.setChecked(true);
    wechatPayment.setChecked(false);
    quickPayment.setChecked(false);
  }

  @OnClick({R.id.title_back_btn, R.id.btn_wechat_payment, R.id.btn_aili_payment, R.id.btn_quick_payment, R.id.btn_confirm})
  void onClicked(View view) {
    switch (view.getId()) {
      case R.id.title_back_btn:
        finish();
        break;

      case R.id.btn_wechat_payment:
        wechatPayment.setChecked(true);
        ailiPayment.setChecked(false);
        quickPayment.setChecked(false);
        type = 2;
        break;

      case R.id.btn_aili_payment:
        ailiPayment.setChecked(true);
        wechatPayment.setChecked(false);
        quickPayment.setChecked(false);
        type = 1;
        break;

      case R.id.btn_quick_payment:
        quickPayment.setChecked(true);
        ailiPayment.setChecked(false);
        wechatPayment.setChecked(false);
        type = 3;
        break;

      case R.id.btn_confirm:
        // With extraParams an existing order is paid through submitCallChargePayment. Otherwise a new order
        // is submitted.
        if (extraParams != null) {
          payWithExtraParams(extraParams);
        } else {
          createOrder();
        }

        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);

    if (mHandler != null) {
      // A null token removes every pending callback and message, the countdown runnable included.
      mHandler.removeCallbacksAndMessages(null);
    }

    if (subscription != null) {
      subscription.dispose();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderChangeEvent(WechatPayResultEvent event) {
    navigateToOrderList();
  }

  public void startPayment(Object result) {
    // The method is chosen from the check boxes, so with the third option checked nothing starts;
    // Alipay takes the result's toString, WeChat needs a String-to-String map with the PayReq
    // keys.
    if (ailiPayment.isChecked()) {
      requestAliPay(result.toString());
    } else if (wechatPayment.isChecked()) {
      startWechatPay((Map<String, String>)result);
    }
  }

}
