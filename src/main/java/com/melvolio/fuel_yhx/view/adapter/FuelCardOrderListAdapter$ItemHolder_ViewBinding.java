/*
 * Binds the eight TextView fields of a FuelCardOrderListAdapter.ItemHolder to views inside one
 * order row, and clears those fields again in unbind. The constructor looks up each field by
 * resource id under source. unbind nulls the same fields, so the holder stops referring to the
 * row's views.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelCardOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it, and unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private FuelCardOrderListAdapter.ItemHolder target;

  @UiThread
  public FuelCardOrderListAdapter$ItemHolder_ViewBinding(FuelCardOrderListAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the layout has no view with this id, or the view is not a
    // TextView, ButterKnife fails here and names the quoted field, rather than leaving the field
    // null.
    target.rechargeType = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'rechargeType'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fuelCardType = Utils.findRequiredViewAsType(source, R.id.fuel_card_type, "field 'fuelCardType'", TextView.class);
    target.rechargeContent = Utils.findRequiredViewAsType(source, R.id.recharge_content, "field 'rechargeContent'", TextView.class);
    target.rechargeType2 = Utils.findRequiredViewAsType(source, R.id.recharge_type2, "field 'rechargeType2'", TextView.class);
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    target.saveAmount = Utils.findRequiredViewAsType(source, R.id.save_amount, "field 'saveAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardOrderListAdapter.ItemHolder target = this.target;
    // Clearing this.target before the fields means a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeType = null;
    target.orderStatus = null;
    target.name = null;
    target.fuelCardType = null;
    target.rechargeContent = null;
    target.rechargeType2 = null;
    target.actualAmount = null;
    target.saveAmount = null;
  }
}
