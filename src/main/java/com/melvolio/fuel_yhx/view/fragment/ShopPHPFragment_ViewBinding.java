/*
 * Binds the shop web page fragment's refresh layout and web view by id, and nulls both fields on
 * unbind. unbind only clears references; the web view is destroyed in the fragment's own
 * onDestroyView, not here. A second unbind throws because target is already null.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;

public class ShopPHPFragment_ViewBinding implements Unbinder {
  private ShopPHPFragment target;

  @UiThread
  public ShopPHPFragment_ViewBinding(ShopPHPFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPHPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.mWebView = null;
  }
}
