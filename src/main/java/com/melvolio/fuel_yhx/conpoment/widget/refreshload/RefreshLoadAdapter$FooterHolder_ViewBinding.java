/*
 * Fills the three footer view fields of a RefreshLoadAdapter.FooterHolder from its inflated footer
 * view, and unbind clears them again. Each lookup fails at once, naming the field, when the id is
 * missing from the layout, so a layout change shows up as soon as a footer holder is built.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class RefreshLoadAdapter$FooterHolder_ViewBinding implements Unbinder {
  private RefreshLoadAdapter.FooterHolder target;

  @UiThread
  public RefreshLoadAdapter$FooterHolder_ViewBinding(RefreshLoadAdapter.FooterHolder target,
                                                     View source) {
    this.target = target;

    target.footerLoadView = Utils.findRequiredView(source, R.id.footer_load_view, "field 'footerLoadView'");
    // findRequiredViewAsType also casts the found view to TextView, so the hint id must belong to
    // a TextView in the footer layout.
    target.message = Utils.findRequiredViewAsType(source, R.id.load_footer_hint_textview, "field 'message'", TextView.class);
    target.footerLoadingView = Utils.findRequiredView(source, R.id.load_footer_loading_content, "field 'footerLoadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshLoadAdapter.FooterHolder target = this.target;
    // A second unbind throws, because the line below nulls the target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerLoadView = null;
    target.message = null;
    target.footerLoadingView = null;
  }
}
