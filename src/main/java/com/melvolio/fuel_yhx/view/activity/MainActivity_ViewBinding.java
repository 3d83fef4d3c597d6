/*
 * Assigns MainActivity's pager and bottom bar from the inflated layout, failing with the field
 * name if either id is missing or has another type. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.ViewPagerFix;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFix.class);
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat unbind hit the exception above.
    this.target = null;

    target.mViewPager = null;
    target.mBottomNavigationBar = null;
  }
}
