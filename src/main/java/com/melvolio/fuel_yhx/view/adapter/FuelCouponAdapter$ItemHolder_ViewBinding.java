/*
 * Binds the seven view fields of a FuelCouponAdapter.ItemHolder to views inside one coupon row by
 * resource id, and nulls them in unbind. left is taken as a plain View, and the other fields are
 * checked as TextView or ImageView.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelCouponAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so unbind works only once.
   */
  private FuelCouponAdapter.ItemHolder target;

  @UiThread
  public FuelCouponAdapter$ItemHolder_ViewBinding(FuelCouponAdapter.ItemHolder target, View source) {
    this.target = target;

    // No type check here, since the adapter only changes this view's background.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.fullAmount = Utils.findRequiredViewAsType(source, R.id.full_amount, "field 'fullAmount'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.fullMonth = Utils.findRequiredViewAsType(source, R.id.full_month, "field 'fullMonth'", TextView.class);
    target.expiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'expiry'", TextView.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCouponAdapter.ItemHolder target = this.target;
    // Clearing target first makes any repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.amount = null;
    target.fullAmount = null;
    target.name = null;
    target.fullMonth = null;
    target.expiry = null;
    target.btnUse = null;
  }
}
