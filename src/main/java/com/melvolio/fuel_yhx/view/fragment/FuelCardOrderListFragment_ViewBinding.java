/*
 * Binds FuelCardOrderListFragment's orderRecycleView field to the view with id order_recycle_view
 * in the inflated layout, and clears the field again when unbind is called.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

public class FuelCardOrderListFragment_ViewBinding implements Unbinder {
  private FuelCardOrderListFragment target;

  @UiThread
  public FuelCardOrderListFragment_ViewBinding(FuelCardOrderListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RefreshRecyclerView; the
    // field text goes into that error message.
    target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardOrderListFragment target = this.target;
    // Nulling target below makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycleView = null;
  }
}
