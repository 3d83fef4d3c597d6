/*
 * Binds MineFuelCouponActivity's tab radio group, its available-count radio button and its back
 * button, and clears them in unbind. The constructor stores both views in the target's fields.
 * Back clicks go through a debouncing listener to the target's onClicked. unbind may run only
 * once; a second call throws.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class MineFuelCouponActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MineFuelCouponActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View titleBackButton;

  @UiThread
  public MineFuelCouponActivity_ViewBinding(final MineFuelCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.typeSelect = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'typeSelect'", RadioGroup.class);
    target.typeAvailable = Utils.findRequiredViewAsType(source, R.id.type_available, "field 'typeAvailable'", RadioButton.class);
    titleBackButton = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    MineFuelCouponActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSelect = null;
    target.typeAvailable = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;

    super.unbind();
  }
}
