/*
 * Binds the four TextView fields of a FuelPackageDataAdapter.InfoHolder to views inside one
 * package row by resource id, and nulls them again in unbind.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelPackageDataAdapter$InfoHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and the first unbind.
   */
  private FuelPackageDataAdapter.InfoHolder target;

  @UiThread
  public FuelPackageDataAdapter$InfoHolder_ViewBinding(FuelPackageDataAdapter.InfoHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a non-TextView view fails here, naming the quoted field.
    target.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", TextView.class);
    target.monthRecharge = Utils.findRequiredViewAsType(source, R.id.month_recharge, "field 'monthRecharge'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountedAmount = Utils.findRequiredViewAsType(source, R.id.discounted_amount, "field 'discountedAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelPackageDataAdapter.InfoHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.months = null;
    target.monthRecharge = null;
    target.discount = null;
    target.discountedAmount = null;
  }
}
