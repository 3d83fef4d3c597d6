/*
 * Links a BannerHolder to its layout. The constructor finds the banner view by ID inside the
 * holder's root and stores it in the holder's field, and unbind later drops that reference.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel_yhx.R;

public class HomeItemAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.BannerHolder target;

  @UiThread
  public HomeItemAdapter$BannerHolder_ViewBinding(HomeItemAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.BannerHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
