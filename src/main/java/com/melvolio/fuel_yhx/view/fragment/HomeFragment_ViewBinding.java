/*
 * Binds HomeFragment's six view fields to their ids in the inflated home layout, and clears all of
 * them again when unbind is called.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.refreshload.RefreshRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredView only checks that the view exists. The AsType variant used for tvTitle,
    // rightIcon and homeItemListView also checks the class and throws when it does not match.
    target.homeBg = Utils.findRequiredView(source, R.id.home_bg, "field 'homeBg'");
    target.homeTitleLayout = Utils.findRequiredView(source, R.id.home_title_layout, "field 'homeTitleLayout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow, "field 'shadowView'");
    target.homeItemListView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeItemListView'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only the first unbind gets past this check, because target is set to null right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views after
    // unbinding.
    target.homeBg = null;
    target.homeTitleLayout = null;
    target.tvTitle = null;
    target.rightIcon = null;
    target.shadowView = null;
    target.homeItemListView = null;
  }
}
