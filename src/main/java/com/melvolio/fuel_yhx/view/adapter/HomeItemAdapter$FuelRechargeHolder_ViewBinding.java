/*
 * Fills a FuelRechargeHolder's two view fields from its inflated root, and clears them again in
 * unbind. The ButterKnife.bind call in the holder's constructor finds this class by its name.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class HomeItemAdapter$FuelRechargeHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.FuelRechargeHolder target;

  @UiThread
  public HomeItemAdapter$FuelRechargeHolder_ViewBinding(HomeItemAdapter.FuelRechargeHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the ID is absent from the layout, with the quoted field name in
    // the message, rather than leaving the field null.
    target.fuelRechargeEntry = Utils.findRequiredView(source, R.id.fuel_recharge_entry, "field 'fuelRechargeEntry'");
    // The typed lookup also throws when the view under package_list is not a RecyclerView, instead
    // of storing a view of the wrong type.
    target.packageList = Utils.findRequiredViewAsType(source, R.id.package_list, "field 'packageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.FuelRechargeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelRechargeEntry = null;
    target.packageList = null;
  }
}
