/*
 * Finds the icon, name, number and divider views of one fuel-card option row, stores them in the
 * row holder, and clears them on unbind. A missing id or a wrong view type makes the lookup throw.
 * A second unbind throws because the holder reference is already null.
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

public class FuelCardOptionAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind; the check in unbind relies on this.
   */
  private FuelCardOptionAdapter.ItemHolder holder;

  @UiThread
  public FuelCardOptionAdapter$ItemHolder_ViewBinding(FuelCardOptionAdapter.ItemHolder holder,
      View holderView) {
    this.holder = holder;
    holder.fuelCardIcon = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
    holder.fuelCardName = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
    holder.fuelCardNo = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
    holder.line = Utils.findRequiredView(holderView, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardOptionAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.fuelCardIcon = null;
    holder.fuelCardName = null;
    holder.fuelCardNo = null;
    holder.line = null;
  }
}
