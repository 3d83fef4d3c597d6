/*
 * Binds the base title-bar views via the superclass first, then attaches a debounced listener to
 * the back and change-password buttons; unbind detaches both before handing over to the
 * superclass.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

/**
 * Routes the back and change-password clicks to onClicked.
 */
public class PersonalCenterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PersonalCenterActivity target;

  private View backView;

  private View updatePasswordView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    super(target, source);

    // This class keeps its own target reference so its unbind can refuse a second call.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new PersonalCenterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_update_password, "method 'onClicked'");
    updatePasswordView = view;
    view.setOnClickListener(new PersonalCenterUpdatePasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;

    // Called last, after this class's listeners are gone; a repeated unbind throws above before
    // reaching it.
    super.unbind();
  }
}
