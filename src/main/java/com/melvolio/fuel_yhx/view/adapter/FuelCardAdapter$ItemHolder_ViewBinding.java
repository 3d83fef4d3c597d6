/*
 * Finds the seven child views of one fuel-card row by id, stores them in the row holder's fields,
 * and clears them again on unbind. Each lookup throws when its id is missing, and the typed
 * lookups also throw when the view has another type; defaultCardLogo and btnDelete are kept as
 * plain Views. A second unbind throws because the first one nulls the holder reference.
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

public class FuelCardAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FuelCardAdapter.ItemHolder holder;

  @UiThread
  public FuelCardAdapter$ItemHolder_ViewBinding(FuelCardAdapter.ItemHolder holder, View holderView) {
    this.holder = holder;
    holder.fuelCardIcon = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_icon, "field 'fuelCardIcon'", ImageView.class);
    holder.fuelCardName = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_name, "field 'fuelCardName'", TextView.class);
    holder.mainCardFlag = Utils.findRequiredViewAsType(holderView, R.id.main_card_flag, "field 'mainCardFlag'", TextView.class);
    holder.fuelCardNo = Utils.findRequiredViewAsType(holderView, R.id.fuel_card_no, "field 'fuelCardNo'", TextView.class);
    holder.defaultCardLogo = Utils.findRequiredView(holderView, R.id.default_card_logo, "field 'defaultCardLogo'");
    holder.btnDelete = Utils.findRequiredView(holderView, R.id.btn_delete, "field 'btnDelete'");
    holder.btnDefault = Utils.findRequiredViewAsType(holderView, R.id.btn_default, "field 'btnDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuelCardAdapter.ItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind hits the null check above.
    this.holder = null;

    holder.fuelCardIcon = null;
    holder.fuelCardName = null;
    holder.mainCardFlag = null;
    holder.fuelCardNo = null;
    holder.defaultCardLogo = null;
    holder.btnDelete = null;
    holder.btnDefault = null;
  }
}
