/*
 * Wires the coupon screen's back button on top of the base title bindings. The constructor binds
 * the title views first through super, then attaches a listener that forwards taps to onClicked.
 * unbind clears this class's references before it delegates to the base.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

/**
 * Routes the back click to onClicked; the coupon list itself is a fragment.
 */
public class AvailableFuelCouponActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AvailableFuelCouponActivity target;

  private View titleBackButton;

  @UiThread
  public AvailableFuelCouponActivity_ViewBinding(AvailableFuelCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails if the layout lacks title_back_btn, and the given text names the
    // handler in the error.
    titleBackButton = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton.setOnClickListener(new AvailableCouponClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBackButton.setOnClickListener(null);
    titleBackButton = null;

    super.unbind();
  }
}
