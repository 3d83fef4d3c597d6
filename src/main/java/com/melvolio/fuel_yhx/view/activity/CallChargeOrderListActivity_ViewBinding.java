/*
 * Connects CallChargeOrderListActivity to its layout. The constructor fills viewPager and
 * tabLayout from the content view and sends debounced back-button clicks to onClicked. unbind
 * undoes this. Because every lookup is required, a missing id or a wrong view type fails during
 * construction.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.melvolio.fuel_yhx.R;

public class CallChargeOrderListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CallChargeOrderListActivity boundActivity;

  private View titleBackView;

  @UiThread
  public CallChargeOrderListActivity_ViewBinding(CallChargeOrderListActivity boundActivity, View contentView) {
    super(boundActivity, contentView);

    this.boundActivity = boundActivity;

    boundActivity.viewPager = Utils.findRequiredViewAsType(contentView, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    boundActivity.tabLayout = Utils.findRequiredViewAsType(contentView, R.id.tab_layout, "field 'tabLayout'", DachshundTabLayout.class);
    titleBackView = Utils.findRequiredView(contentView, R.id.title_back_btn, "method 'onClicked'");
    titleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        boundActivity.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    CallChargeOrderListActivity target = boundActivity;
    // boundActivity is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundActivity = null;

    target.viewPager = null;
    target.tabLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
