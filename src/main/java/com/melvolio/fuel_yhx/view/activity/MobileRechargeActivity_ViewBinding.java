/*
 * Binds the layout under source to MobileRechargeActivity: the constructor looks up each required
 * view, assigns it to the activity's fields, and attaches debounced listeners on the back, plan
 * and instant-recharge buttons that all call activity.onClicked. unbind reverses this, nulling
 * fields and detaching listeners before the base binding clears its own; it may run only once.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MobileRechargeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set until unbind; a null value here is how a repeated unbind is detected.
   */
  private MobileRechargeActivity activity;

  /**
   * The button views are kept only so unbind can remove the listeners attached in the constructor.
   */
  private View titleBackButton;

  private View rechargePlanButton;

  private View instantRechargeButton;

  @UiThread
  public MobileRechargeActivity_ViewBinding(final MobileRechargeActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    // Each lookup throws if the id is absent from the layout or, for the typed form, if the view
    // is not of the given class; the quoted text names the field in that error.
    activity.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextView.class);
    activity.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", ViewGroup.class);
    activity.rechargeAmountLayout = Utils.findRequiredView(source, R.id.recharge_amount_layout, "field 'rechargeAmountLayout'");
    activity.rechargePackageLayout = Utils.findRequiredView(source, R.id.recharge_package_layout, "field 'rechargePackageLayout'");
    activity.rechargeMonthAmountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_month_amount_list, "field 'rechargeMonthAmountRecyclerView'", RecyclerView.class);
    activity.discountPackageRecyclerView = Utils.findRequiredViewAsType(source, R.id.discount_package_list, "field 'discountPackageRecyclerView'", RecyclerView.class);
    activity.rechargeAmountRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_amount_list, "field 'rechargeAmountRecyclerView'", RecyclerView.class);
    activity.rechargeSchemeMonths = Utils.findRequiredViewAsType(source, R.id.recharge_scheme_months, "field 'rechargeSchemeMonths'", TextView.class);
    activity.discountPriceView = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPriceView'", TextView.class);
    activity.preferentialPriceView = Utils.findRequiredViewAsType(source, R.id.preferential_price, "field 'preferentialPriceView'", TextView.class);
    // The local view variable is reused for each button; the field copy keeps the reference unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton = view;
    // A second click arriving before the debouncer's posted re-enable has run is ignored, so a
    // double tap calls onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_plan, "method 'onClicked'");
    rechargePlanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instant_recharge, "method 'onClicked'");
    instantRechargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileRechargeActivity activity = this.activity;
    // Fails fast on a second unbind instead of touching fields already cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.phoneView = null;
    activity.tabBar = null;
    activity.rechargeAmountLayout = null;
    activity.rechargePackageLayout = null;
    activity.rechargeMonthAmountRecyclerView = null;
    activity.discountPackageRecyclerView = null;
    activity.rechargeAmountRecyclerView = null;
    activity.rechargeSchemeMonths = null;
    activity.discountPriceView = null;
    activity.preferentialPriceView = null;

    // Listeners are removed before the references are dropped, since the anonymous listeners hold
    // the activity and would keep it reachable from the views.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;
    rechargePlanButton.setOnClickListener(null);
    rechargePlanButton = null;
    instantRechargeButton.setOnClickListener(null);
    instantRechargeButton = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
