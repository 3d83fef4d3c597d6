/*
 * Binds FuelCardPackagePlanActivity's list, card number and amount views, plus its switch and back
 * buttons, to views in the given root, and clears them in unbind. Each lookup is required and
 * throws IllegalStateException if its ID is missing. Both buttons forward debounced clicks to
 * onClicked, which switches on the view ID.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class FuelCardPackagePlanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FuelCardPackagePlanActivity target;

  /**
   * Kept so unbind can detach the listener from the switch button.
   */
  private View switchButtonView;

  private View titleBackView;

  @UiThread
  public FuelCardPackagePlanActivity_ViewBinding(final FuelCardPackagePlanActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rechargePlanRecycleView = Utils.findRequiredViewAsType(source, R.id.recharge_plan_recycle_view, "field 'rechargePlanRecycleView'", RecyclerView.class);
    target.fuelCardNoView = Utils.findRequiredViewAsType(source, R.id.fuel_card_no, "field 'fuelCardNoView'", TextView.class);
    target.sumAmountView = Utils.findRequiredViewAsType(source, R.id.sum_amount, "field 'sumAmountView'", TextView.class);
    target.rechargedAmountView = Utils.findRequiredViewAsType(source, R.id.recharged_amount, "field 'rechargedAmountView'", TextView.class);
    target.pendingRechargeAmountView = Utils.findRequiredViewAsType(source, R.id.pending_recharge_amount, "field 'pendingRechargeAmountView'", TextView.class);
    // The switch button is both a bound field and a click target, so one lookup serves both and
    // its description names both uses.
    switchButtonView = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onClicked'");
    target.btnSwitch = switchButtonView;
    switchButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    titleBackView = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuelCardPackagePlanActivity target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargePlanRecycleView = null;
    target.fuelCardNoView = null;
    target.sumAmountView = null;
    target.rechargedAmountView = null;
    target.pendingRechargeAmountView = null;
    target.btnSwitch = null;

    // Removing the listener drops its reference to the activity.
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    // Parent bindings are cleared last, the reverse of construction.
    super.unbind();
  }
}
