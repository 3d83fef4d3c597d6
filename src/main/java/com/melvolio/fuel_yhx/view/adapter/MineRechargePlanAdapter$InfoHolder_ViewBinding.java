/*
 * Connects each field of MineRechargePlanAdapter.InfoHolder to its view inside one row. The
 * constructor looks up each id in the source view and stores the result on the holder, and unbind
 * sets those fields back to null. The two steps run in that order, once each, and a second unbind
 * throws.
 */
package com.melvolio.fuel_yhx.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MineRechargePlanAdapter$InfoHolder_ViewBinding implements Unbinder {
  private MineRechargePlanAdapter.InfoHolder target;

  @UiThread
  public MineRechargePlanAdapter$InfoHolder_ViewBinding(MineRechargePlanAdapter.InfoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the row or the
    // view is not a TextView, so a layout without these ids fails as soon as the holder is built.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.packageTitle = Utils.findRequiredViewAsType(source, R.id.package_title, "field 'packageTitle'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.planStatus = Utils.findRequiredViewAsType(source, R.id.plan_status, "field 'planStatus'", TextView.class);
    // btnDetail is looked up as a plain View, so the layout may use any view type for the button.
    target.btnDetail = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRechargePlanAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing the fields, so a repeated unbind hits the null
    // check above and throws instead of clearing twice.
    this.target = null;

    target.index = null;
    target.packageTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.planStatus = null;
    target.btnDetail = null;
  }
}
