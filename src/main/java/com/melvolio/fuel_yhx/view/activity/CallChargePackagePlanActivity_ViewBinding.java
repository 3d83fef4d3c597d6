/*
 * Connects CallChargePackagePlanActivity to its layout. The constructor fills the list view and
 * the four text views, and sends debounced clicks from the back and switch buttons to onClicked.
 * unbind clears the fields and listeners in the same groups. Every lookup is required, so a
 * missing id or a wrong view type fails during construction, before initViews can touch those
 * views.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class CallChargePackagePlanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; both click listeners read it when they fire.
   */
  private CallChargePackagePlanActivity boundActivity;

  private View titleBackView;

  private View switchButtonView;

  @UiThread
  public CallChargePackagePlanActivity_ViewBinding(CallChargePackagePlanActivity boundActivity,
      View contentView) {
    super(boundActivity, contentView);

    this.boundActivity = boundActivity;

    boundActivity.rechargePlanRecycleView = Utils.findRequiredViewAsType(contentView, R.id.recharge_plan_recycle_view, "field 'rechargePlanRecycleView'", RecyclerView.class);
    boundActivity.phoneNoView = Utils.findRequiredViewAsType(contentView, R.id.phone_no, "field 'phoneNoView'", TextView.class);
    boundActivity.sumAmountView = Utils.findRequiredViewAsType(contentView, R.id.sum_amount, "field 'sumAmountView'", TextView.class);
    boundActivity.rechargedAmountView = Utils.findRequiredViewAsType(contentView, R.id.recharged_amount, "field 'rechargedAmountView'", TextView.class);
    boundActivity.pendingRechargeAmountView = Utils.findRequiredViewAsType(contentView, R.id.pending_recharge_amount, "field 'pendingRechargeAmountView'", TextView.class);
    titleBackView = Utils.findRequiredView(contentView, R.id.title_back_btn, "method 'onClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        boundActivity.onClicked(view);
      }
    });
    // Both buttons call the same onClicked, which tells them apart by view id.
    switchButtonView = Utils.findRequiredView(contentView, R.id.btn_switch, "method 'onClicked'");
    switchButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        boundActivity.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CallChargePackagePlanActivity target = boundActivity;
    // The first unbind nulls boundActivity, so any later call throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.rechargePlanRecycleView = null;
    target.phoneNoView = null;
    target.sumAmountView = null;
    target.rechargedAmountView = null;
    target.pendingRechargeAmountView = null;

    // Listeners are removed before the view references are dropped, so a late click cannot reach
    // the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
