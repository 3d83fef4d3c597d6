/*
 * Connects LoginActivity's fields and click handler to views in the inflated layout. The
 * constructor looks up three fields and five clickable views, and unbind reverses that. Each
 * clickable view gets its own debouncing listener that forwards to target.onClicked. The view is
 * also kept in a field so that unbind can detach its listener later.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;

  private View forgotPasswordView;

  private View goRegisterView;

  private View userTermsView;

  private View privacyPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field or method description if the id is absent from
    // the layout, so a renamed layout id fails here at bind time rather than later as a null
    // field.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClicked'");
    loginView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, then calls onClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'onClicked'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_register, "method 'onClicked'");
    goRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_terms, "method 'onClicked'");
    userTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled before any field, so the
    // check above sees it on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.editAccount = null;
    target.editPassword = null;

    // Removing the listeners means these views no longer reach the activity through them.
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    goRegisterView.setOnClickListener(null);
    goRegisterView = null;
    userTermsView.setOnClickListener(null);
    userTermsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
