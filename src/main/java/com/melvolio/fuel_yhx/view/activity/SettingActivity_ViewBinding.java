/*
 * Binds the settings screen's views. The constructor fills versionNo and attaches a debounced
 * listener to six clickable views, each forwarding to SettingActivity.onClicked, and unbind undoes
 * all of it. The base binding runs first in the constructor and last in unbind, so base-class
 * views are wired before this screen's own and released after them. Each clickable view is kept in
 * a field only so unbind can remove its listener.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolio.fuel_yhx.R;

public class SettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Non-null while bound. Unbind sets it to null, which is how a second unbind is detected.
     */
    private SettingActivity target;

    private View viewTitleBack;

    private View viewPersonalCenter;

    private View viewUpdatePassword;

    private View viewUserAgreement;

    private View viewPrivacyPolicy;

    private View viewLogout;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is absent from the layout, and the quoted
        // description names the field or method in the error.
        target.versionNo = Utils.findRequiredViewAsType(source, R.id.version_no, "field 'versionNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onClicked'");
        viewTitleBack = view;
        // All six listeners call the same target.onClicked, with the clicked view as the argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_personal_center, "method 'onClicked'");
        viewPersonalCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update_password, "method 'onClicked'");
        viewUpdatePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_agreement, "method 'onClicked'");
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onClicked'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onClicked'");
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind twice throws here rather than failing later on the already-nulled view
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.versionNo = null;

        // Removing each listener drops the anonymous listener's reference to the activity, so a
        // view that outlives the binding no longer calls into it.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewPersonalCenter.setOnClickListener(null);
        viewPersonalCenter = null;
        viewUpdatePassword.setOnClickListener(null);
        viewUpdatePassword = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;

        // Base bindings are released last, mirroring the constructor, where super runs first.
        super.unbind();
    }
}
