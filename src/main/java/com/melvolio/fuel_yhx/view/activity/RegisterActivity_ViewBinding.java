/*
 * The constructor binds the base title bar through the superclass, then looks up each register
 * view, stores the typed ones on the activity and attaches one debounced listener per button. The
 * send-code and show/hide buttons are both fields and click targets, so one lookup is cast for the
 * field and reused for the listener. unbind undoes it in layers: activity fields, then listeners,
 * then the superclass.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;

/**
 * Binds the register form and routes its seven clicks to onClicked. Each clickable view is kept so
 * unbind can detach it.
 */
public class RegisterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RegisterActivity target;

  private View backView;

  private View showHidePasswordView;

  private View sendSmsView;

  private View registerView;

  private View goLoginView;

  private View userTermsView;

  private View privacyPolicyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    // Own reference to the activity; unbind clears it so a second call throws before any field is
    // touched.
    this.target = target;

    View view;
    // Missing ids make these lookups throw at bind time, with the quoted field or method name in
    // the message.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editPhone'", EditText.class);
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onClicked'");
    // castView checks the already found view against TextView; the untyped view is still what gets
    // the listener.
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new RegisterSendSmsClickListener(this, target));
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_show_hide_password, "field 'btnShowHidePassword' and method 'onClicked'");
    target.btnShowHidePassword = Utils.castView(view, R.id.btn_show_hide_password, "field 'btnShowHidePassword'", CheckImageView.class);
    showHidePasswordView = view;
    view.setOnClickListener(new RegisterShowHidePasswordClickListener(this, target));
    // Buttons that the activity never reads only need the listener, so only the binding keeps
    // them.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
    backView = view;
    view.setOnClickListener(new RegisterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClicked'");
    registerView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_go_login, "method 'onClicked'");
    goLoginView = view;
    view.setOnClickListener(new RegisterGoLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_terms, "method 'onClicked'");
    userTermsView = view;
    view.setOnClickListener(new RegisterUserTermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new RegisterPrivacyPolicyClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds views after unbinding.
    target.editPhone = null;
    target.editSmsCode = null;
    target.btnGetSmsCode = null;
    target.editPassword = null;
    target.btnShowHidePassword = null;

    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    showHidePasswordView.setOnClickListener(null);
    showHidePasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    goLoginView.setOnClickListener(null);
    goLoginView = null;
    userTermsView.setOnClickListener(null);
    userTermsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;

    // Runs after this class's cleanup, so the base title-bar bindings are released last.
    super.unbind();
  }
}
