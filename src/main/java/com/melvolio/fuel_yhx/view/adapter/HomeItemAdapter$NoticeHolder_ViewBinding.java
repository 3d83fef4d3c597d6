/*
 * Resolves the NoticeHolder's single NoticeView from the inflated root and clears it on unbind.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.NoticeView;

public class HomeItemAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private HomeItemAdapter.NoticeHolder target;

  @UiThread
  public HomeItemAdapter$NoticeHolder_ViewBinding(HomeItemAdapter.NoticeHolder target, View source) {
    this.target = target;

    // Throws if the view under notice_view is missing or is not a NoticeView.
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'noticeView'", NoticeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeItemAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind hits the null check above and
    // throws, instead of running twice.
    this.target = null;

    target.noticeView = null;
  }
}
