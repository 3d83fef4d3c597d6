/*
 * Binds ModifyPasswordActivity's layout: the constructor fills both password fields from source
 * and hooks debounced listeners on the back and submit buttons to activity.onClicked. unbind,
 * allowed once, clears the fields, detaches both listeners and then lets the base binding clean
 * up.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class ModifyPasswordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ModifyPasswordActivity activity;

  private View titleBackButton;

  private View submitButton;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    activity.editLoginPassword = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'editLoginPassword'", EditText.class);
    activity.editLoginPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_login_password_again, "field 'editLoginPasswordAgain'", EditText.class);
    // Lookups throw if an id is missing, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    titleBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        activity.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity activity = this.activity;
    // A repeated unbind throws here rather than dereferencing nulled views.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.editLoginPassword = null;
    activity.editLoginPasswordAgain = null;

    // Detaching listeners first drops the anonymous classes' hold on the activity.
    titleBackButton.setOnClickListener(null);
    titleBackButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;

    super.unbind();
  }
}
