/*
 * Binds BrowserActivity's fields to views in the source hierarchy and routes title back-button
 * clicks to target.onClicked through a debounced listener. unbind clears the fields, detaches the
 * listener and then clears the base binding; calling it twice throws.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;

public class BrowserActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BrowserActivity target;

  private View titleBackView;

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MyX5WebView.class);
    // messageTitleLayout is typed as a plain View, so it is found without a type cast.
    target.messageTitleLayout = Utils.findRequiredView(source, R.id.message_title_layout, "field 'messageTitleLayout'");
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
    target.subTitleTimeView = Utils.findRequiredViewAsType(source, R.id.sub_title_time, "field 'subTitleTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    // The back button has no activity field, and this reference is kept only so unbind can detach
    // its listener.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mWebView = null;
    target.messageTitleLayout = null;
    target.subTitleView = null;
    target.subTitleTimeView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

    super.unbind();
  }
}
