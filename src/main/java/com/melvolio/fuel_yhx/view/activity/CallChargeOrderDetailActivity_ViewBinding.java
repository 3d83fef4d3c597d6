/*
 * Binds CallChargeOrderDetailActivity's thirteen view fields to the source hierarchy and routes
 * the back, cancel-order and go-pay buttons to target.onClicked through debounced listeners. Each
 * lookup fails with its description string when the id is missing or the view has the wrong type.
 * The three button views are kept only so unbind can remove their listeners. unbind clears the
 * fields, then the listeners, then the base binding.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class CallChargeOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind throws.
   */
  private CallChargeOrderDetailActivity target;

  private View titleBackView;

  private View cancelOrderView;

  private View goPayView;

  @UiThread
  public CallChargeOrderDetailActivity_ViewBinding(final CallChargeOrderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // contentView and btnLayout are plain Views found without a type cast; the rest are TextViews.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.rechargeTypeView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeTypeView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatusView'", TextView.class);
    target.actualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmountView'", TextView.class);
    target.saveAmountView = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmountView'", TextView.class);
    target.rechargeContentView = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContentView'", TextView.class);
    target.rechargeTypeView2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeTypeView2'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
    target.orderPhoneView = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhoneView'", TextView.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNoView'", TextView.class);
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    // None of the three buttons has an activity field, so only the listener and a local reference
    // are set.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView = view;
    // Each listener forwards the clicked view, and onClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClicked'");
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallChargeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.rechargeTypeView = null;
    target.orderStatusView = null;
    target.actualAmountView = null;
    target.saveAmountView = null;
    target.rechargeContentView = null;
    target.rechargeTypeView2 = null;
    target.nameView = null;
    target.phoneView = null;
    target.orderPhoneView = null;
    target.orderNoView = null;
    target.createTimeView = null;
    target.btnLayout = null;

    // Detaching the listeners stops the buttons from calling into the activity after unbinding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;

    super.unbind();
  }
}
