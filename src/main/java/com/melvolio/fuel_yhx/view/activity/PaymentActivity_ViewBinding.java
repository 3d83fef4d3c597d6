/*
 * Looks up the payment screen's views in the inflated layout, stores them on the activity, and
 * attaches one debounced listener per button; unbind reverses every step. Each listener holds the
 * activity, so the stored button views are what let unbind detach them. A binding may be unbound
 * only once; a second call throws.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;

/**
 * Binds the payment screen's fields and routes its five clicks to onClicked, which switches on
 * the view id.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View titleBackView;

  private View wechatPaymentView;

  private View ailiPaymentView;

  private View quickPaymentView;

  private View confirmView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    // Kept so unbind can reach the activity's fields; unbind sets it to null to mark the binding
    // as spent.
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, naming the field or method from the
    // message string; the AsType variants also check the view's class.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.wechatPayment = Utils.findRequiredViewAsType(source, R.id.wechat_payment, "field 'wechatPayment'", CheckImageView.class);
    target.ailiPayment = Utils.findRequiredViewAsType(source, R.id.aili_payment, "field 'ailiPayment'", CheckImageView.class);
    target.quickPayment = Utils.findRequiredViewAsType(source, R.id.quick_payment, "field 'quickPayment'", CheckImageView.class);
    target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    // The five buttons need only a listener, so the view is kept in a binding field rather than on
    // the activity.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    view.setOnClickListener(new PaymentBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_wechat_payment, "method 'onClicked'");
    wechatPaymentView = view;
    view.setOnClickListener(new PaymentWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_aili_payment, "method 'onClicked'");
    ailiPaymentView = view;
    view.setOnClickListener(new PaymentAlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_quick_payment, "method 'onClicked'");
    quickPaymentView = view;
    view.setOnClickListener(new PaymentQuickPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    confirmView = view;
    view.setOnClickListener(new PaymentConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.wechatPayment = null;
    target.ailiPayment = null;
    target.quickPayment = null;
    target.payAmount = null;
    target.countdown = null;

    // Removing the listeners breaks the link from each button back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    wechatPaymentView.setOnClickListener(null);
    wechatPaymentView = null;
    ailiPaymentView.setOnClickListener(null);
    ailiPaymentView = null;
    quickPaymentView.setOnClickListener(null);
    quickPaymentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
