/*
 * Connects CustomerServiceActivity to its layout. The constructor fills the QR-code image and the
 * five text views that showServiceInfo writes to. It sends debounced clicks from the back button
 * and the service-phone button to the activity's onClicked, which branches on the view id. unbind
 * clears the fields, then removes the listeners, then calls the parent. Every lookup is required,
 * so a missing id or a wrong view type throws during construction.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class CustomerServiceActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CustomerServiceActivity boundActivity;

  private View titleBackView;

  private View serviceTelButtonView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity boundActivity,
      View contentView) {
    super(boundActivity, contentView);

    this.boundActivity = boundActivity;

    // service_time is looked up here in the activity layout; the call dialog looks up an id with
    // the same name separately in its own inflated content.
    boundActivity.wechatQrCode = Utils.findRequiredViewAsType(contentView, R.id.wechat_qr_code, "field 'wechatQrCode'", ImageView.class);
    boundActivity.serviceTime = Utils.findRequiredViewAsType(contentView, R.id.service_time, "field 'serviceTime'", TextView.class);
    boundActivity.customerServiceTel = Utils.findRequiredViewAsType(contentView, R.id.customer_service_tel, "field 'customerServiceTel'", TextView.class);
    boundActivity.customerServiceWechat = Utils.findRequiredViewAsType(contentView, R.id.customer_service_wechat, "field 'customerServiceWechat'", TextView.class);
    boundActivity.email = Utils.findRequiredViewAsType(contentView, R.id.email, "field 'email'", TextView.class);
    boundActivity.businessCooperation = Utils.findRequiredViewAsType(contentView, R.id.business_cooperation, "field 'businessCooperation'", TextView.class);
    titleBackView = Utils.findRequiredView(contentView, R.id.title_back_btn, "method 'onClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        boundActivity.onClicked(view);
      }
    });
    // DebouncingOnClickListener drops a repeat tap that arrives while one is still being handled,
    // so the dial dialog is not opened twice by a double tap.
    serviceTelButtonView = Utils.findRequiredView(contentView, R.id.btn_customer_service_tel, "method 'onClicked'");
    serviceTelButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        boundActivity.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = boundActivity;
    // boundActivity is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.wechatQrCode = null;
    target.serviceTime = null;
    target.customerServiceTel = null;
    target.customerServiceWechat = null;
    target.email = null;
    target.businessCooperation = null;

    // Each listener is removed before its reference is dropped, so a click after unbind cannot
    // reach the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    serviceTelButtonView.setOnClickListener(null);
    serviceTelButtonView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
