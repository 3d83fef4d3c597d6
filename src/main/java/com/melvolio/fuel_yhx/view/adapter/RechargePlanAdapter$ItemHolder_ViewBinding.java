/*
 * Connects the fields of RechargePlanAdapter.ItemHolder to the views in a plan row. The
 * constructor finds each id in the source view, and unbind clears the fields again. Each step runs
 * once, in that order, and a repeated unbind throws.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class RechargePlanAdapter$ItemHolder_ViewBinding implements Unbinder {
  private RechargePlanAdapter.ItemHolder target;

  @UiThread
  public RechargePlanAdapter$ItemHolder_ViewBinding(RechargePlanAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or the view has the
    // wrong type.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.rechargeTime = Utils.findRequiredViewAsType(source, R.id.recharge_time, "field 'rechargeTime'", TextView.class);
    target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
    // line is kept as a plain View, so the layout may use any view type for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePlanAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind fails the null check above.
    this.target = null;

    target.orderNum = null;
    target.rechargeTime = null;
    target.rechargeAmount = null;
    target.line = null;
  }
}
