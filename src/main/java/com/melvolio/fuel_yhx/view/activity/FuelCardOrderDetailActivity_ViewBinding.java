/*
 * Connects FuelCardOrderDetailActivity's annotated view fields and its click handler to views
 * inside the given root, and undoes that in unbind. The constructor runs the parent binding first,
 * then fills each field and attaches listeners to the four buttons. unbind clears fields and
 * listeners and calls the parent last. Every lookup is required, so the layout must contain all of
 * these IDs.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelCardOrderDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held so unbind can clear the same activity's fields; it is nulled on unbind, which is how a
   * second call is detected.
   */
  private FuelCardOrderDetailActivity target;

  /**
   * The button views are kept only so unbind can remove the listeners set on them.
   */
  private View titleBackView;

  private View cancelOrderView;

  private View goPayView;

  private View copyView;

  @UiThread
  public FuelCardOrderDetailActivity_ViewBinding(final FuelCardOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field when the ID is not
    // under source; findRequiredViewAsType also fails that way when the view is not of the given
    // class.
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.rechargeTypeView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeTypeView'", TextView.class);
    target.headerOrderStatusView = Utils.findRequiredViewAsType(source, R.id.header_order_status, "field 'headerOrderStatusView'", TextView.class);
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatusView'", TextView.class);
    target.orderStatusDescView = Utils.findRequiredViewAsType(source, R.id.order_status_desc, "field 'orderStatusDescView'", TextView.class);
    target.actualAmountView = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmountView'", TextView.class);
    target.saveAmountView = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmountView'", TextView.class);
    target.rechargeContentView = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContentView'", TextView.class);
    target.rechargeTypeView2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeTypeView2'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.expressDeliveryName = Utils.findRequiredViewAsType(source, R.id.express_delivery_name, "field 'expressDeliveryName'", TextView.class);
    target.expressDeliveryNo = Utils.findRequiredViewAsType(source, R.id.express_delivery_no, "field 'expressDeliveryNo'", TextView.class);
    target.fuelCardTypeView = Utils.findRequiredViewAsType(source, R.id.fuel_card_type, "field 'fuelCardTypeView'", TextView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", TextView.class);
    target.discountReductionView = Utils.findRequiredViewAsType(source, R.id.discount_reduction, "field 'discountReductionView'", TextView.class);
    target.orderNoView = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNoView'", TextView.class);
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTimeView'", TextView.class);
    target.btnLayout = Utils.findRequiredView(source, R.id.btn_layout, "field 'btnLayout'");
    // All four buttons share onClicked, which tells them apart by view ID;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    titleBackView = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    cancelOrderView = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'onClicked'");
    cancelOrderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    goPayView = Utils.findRequiredView(source, R.id.btn_go_pay, "method 'onClicked'");
    goPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    copyView = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClicked'");
    copyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardOrderDetailActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
    target.contentView = null;
    target.rechargeTypeView = null;
    target.headerOrderStatusView = null;
    target.orderStatusView = null;
    target.orderStatusDescView = null;
    target.actualAmountView = null;
    target.saveAmountView = null;
    target.rechargeContentView = null;
    target.rechargeTypeView2 = null;
    target.nameView = null;
    target.expressDeliveryName = null;
    target.expressDeliveryNo = null;
    target.fuelCardTypeView = null;
    target.fuelCardNoView = null;
    target.discountReductionView = null;
    target.orderNoView = null;
    target.createTimeView = null;
    target.btnLayout = null;

    // Each listener captures target, so it is removed before the view reference is dropped.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    copyView.setOnClickListener(null);
    copyView = null;

    // The parent unbinds last, the reverse of the constructor, where it ran first.
    super.unbind();
  }
}
