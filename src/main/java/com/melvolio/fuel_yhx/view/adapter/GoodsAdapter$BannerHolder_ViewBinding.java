/*
 * Connects a GoodsAdapter.BannerHolder to its layout. The constructor fills the holder's banner
 * field from the source view, and unbind clears it so the holder no longer points at that view.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kelin.banner.view.BannerView;
import com.melvolio.fuel_yhx.R;

public class GoodsAdapter$BannerHolder_ViewBinding implements Unbinder {
  private GoodsAdapter.BannerHolder target;

  @UiThread
  public GoodsAdapter$BannerHolder_ViewBinding(GoodsAdapter.BannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.BannerHolder target = this.target;
    // Unbinding twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
