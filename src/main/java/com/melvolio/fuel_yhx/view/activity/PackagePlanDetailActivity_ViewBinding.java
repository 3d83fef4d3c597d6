/*
 * Binds PackagePlanDetailActivity's layout: the constructor assigns the package name view and plan
 * list from source and attaches a debounced back-button listener calling activity.onClicked.
 * unbind, which may run once, nulls those fields, detaches the listener and then calls the base
 * unbind.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class PackagePlanDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PackagePlanDetailActivity activity;

  private View titleBackButton;

  @UiThread
  public PackagePlanDetailActivity_ViewBinding(final PackagePlanDetailActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    activity.packageNameView = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageNameView'", TextView.class);
    activity.rechargePlanDetailRecycleView = Utils.findRequiredViewAsType(source, R.id.recharge_plan_detail_recycle_view, "field 'rechargePlanDetailRecycleView'", RecyclerView.class);
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackagePlanDetailActivity activity = this.activity;
    // A second unbind throws here instead of clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.packageNameView = null;
    activity.rechargePlanDetailRecycleView = null;

    // Removing the listener releases its reference to the activity.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;

    super.unbind();
  }
}
