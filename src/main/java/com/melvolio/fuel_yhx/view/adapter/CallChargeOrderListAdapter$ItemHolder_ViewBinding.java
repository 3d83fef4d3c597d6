/*
 * Looks up the eight text views of one call-charge order row by id, stores them in the row
 * holder's fields, and clears them again on unbind. Each lookup throws if its id is missing from
 * the row view or the view found is not a TextView, so the row layout must contain all eight ids.
 * Unbind may run only once per binding, because it nulls its holder reference first and a second
 * call hits the null check.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class CallChargeOrderListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CallChargeOrderListAdapter.ItemHolder holder;

  @UiThread
  public CallChargeOrderListAdapter$ItemHolder_ViewBinding(CallChargeOrderListAdapter.ItemHolder holder,
      View holderView) {
    this.holder = holder;
    holder.rechargeType = Utils.findRequiredViewAsType(holderView, R.id.recharge_type, "field 'rechargeType'", TextView.class);
    holder.orderStatus = Utils.findRequiredViewAsType(holderView, R.id.order_status, "field 'orderStatus'", TextView.class);
    holder.rechargeContent = Utils.findRequiredViewAsType(holderView, R.id.recharge_content, "field 'rechargeContent'", TextView.class);
    holder.rechargeType2 = Utils.findRequiredViewAsType(holderView, R.id.recharge_type2, "field 'rechargeType2'", TextView.class);
    holder.name = Utils.findRequiredViewAsType(holderView, R.id.name, "field 'name'", TextView.class);
    holder.phone = Utils.findRequiredViewAsType(holderView, R.id.phone, "field 'phone'", TextView.class);
    holder.actualAmount = Utils.findRequiredViewAsType(holderView, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    holder.saveAmount = Utils.findRequiredViewAsType(holderView, R.id.save_amount, "field 'saveAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's views are released.
    CallChargeOrderListAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rechargeType = null;
    holder.orderStatus = null;
    holder.rechargeContent = null;
    holder.rechargeType2 = null;
    holder.name = null;
    holder.phone = null;
    holder.actualAmount = null;
    holder.saveAmount = null;
  }
}
