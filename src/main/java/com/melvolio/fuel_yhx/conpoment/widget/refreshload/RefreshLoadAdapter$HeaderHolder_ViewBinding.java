/*
 * Fills the header holder's fields from its inflated refresh layout: the two text views for the
 * hint and wait text, and the loading view. Unbind clears them and then refuses a second call,
 * since the target is already null.
 */
package com.melvolio.fuel_yhx.conpoment.widget.refreshload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class RefreshLoadAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private RefreshLoadAdapter.HeaderHolder target;

  @UiThread
  public RefreshLoadAdapter$HeaderHolder_ViewBinding(RefreshLoadAdapter.HeaderHolder target,
                                                     View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.refresh_hint, "field 'hint'", TextView.class);
    // As with hint, this id must name a TextView, or the cast check fails.
    target.wait = Utils.findRequiredViewAsType(source, R.id.refresh_wait, "field 'wait'", TextView.class);
    target.loadView = Utils.findRequiredView(source, R.id.load_view, "field 'loadView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RefreshLoadAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.wait = null;
    target.loadView = null;
  }
}
