/*
 * Binds FuelCouponFragment's couponRecycleView field to the view with id coupon_recycle_view, and
 * clears the field again when unbind is called.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

public class FuelCouponFragment_ViewBinding implements Unbinder {
  private FuelCouponFragment target;

  @UiThread
  public FuelCouponFragment_ViewBinding(FuelCouponFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RefreshRecyclerView; the field text is used in
    // that error message.
    target.couponRecycleView = Utils.findRequiredViewAsType(source, R.id.coupon_recycle_view, "field 'couponRecycleView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCouponFragment target = this.target;
    // unbind works only once, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRecycleView = null;
  }
}
