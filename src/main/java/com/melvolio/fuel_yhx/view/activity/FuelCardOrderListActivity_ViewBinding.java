/*
 * Binds FuelCardOrderListActivity's pager and tab layout fields and its back-button click to views
 * in the given root, and clears them in unbind. Lookups are required, so a missing ID throws
 * IllegalStateException during construction. The debounced listener forwards clicks to onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.melvolio.fuel_yhx.R;

public class FuelCardOrderListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FuelCardOrderListActivity target;

  private View titleBackView;

  @UiThread
  public FuelCardOrderListActivity_ViewBinding(final FuelCardOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", DachshundTabLayout.class);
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
    FuelCardOrderListActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    // Cleared because the listener holds a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
