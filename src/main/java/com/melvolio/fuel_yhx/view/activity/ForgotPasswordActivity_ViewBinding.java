/*
 * Binds activity_forgot_password to ForgotPasswordActivity: the constructor finds each required
 * view by id, fills the activity's fields and sets one click listener per clickable view, and
 * unbind clears both. A missing id makes Utils.findRequiredView throw, so the layout must contain
 * every id used here. Each of the four clickable views gets a different listener class; the back
 * button's listener forwards the view to the activity's onClicked.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;

public class ForgotPasswordActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View showHidePasswordView;

  private View sendSmsView;

  private View backView;

  private View confirmView;


  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The content view is found without a type check because its field is a plain View.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // The toggle and the code button are each looked up once and used both as fields and as click
    // targets.
    view = Utils.findRequiredView(source, R.id.btn_show_hide_password, "field 'btnShowHidePassword' and method 'onClicked'");
    target.btnShowHidePassword = Utils.castView(view, R.id.btn_show_hide_password, "field 'btnShowHidePassword'", CheckImageView.class);
    showHidePasswordView = view;
    view.setOnClickListener(new ForgotPasswordShowHideClickListener(this, target));
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new ForgotPasswordSmsCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new ForgotPasswordBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClicked'");
    confirmView = view;
    view.setOnClickListener(new ForgotPasswordConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editPhone = null;
    target.editPassword = null;
    target.btnShowHidePassword = null;
    target.editSmsCode = null;
    target.btnGetSmsCode = null;

    // Listeners are removed through the views kept here, which stay reachable after the activity's
    // fields are nulled.
    showHidePasswordView.setOnClickListener(null);
    showHidePasswordView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
