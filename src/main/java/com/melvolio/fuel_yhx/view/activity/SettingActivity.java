/*
 * Sets up the settings screen's title bar and version label in initViews, then routes each listed
 * button in onClicked to another activity, a BrowserActivity page or the logout dialog. Logout is
 * confirmed through a lazily built ConfirmDialog whose callback is a SettingLogoutListener;
 * onLoggedOut is the separate step that clears the MainApplication session and closes the screen.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;

import app.presenter.SettingPresenter;
import app.ui.dialog.ConfirmDialog;

/**
 * Settings: personal centre, password change, agreement pages, app version and logout.
 */
public class SettingActivity extends BaseTitleActivity<SettingPresenter> {
    @BindView(R.id.version_no)
    TextView versionNo;

    /**
     * Null until the first logout click.
     */
    private ConfirmDialog logoutDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        presenter = new SettingPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setTitleText("设置", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
        try {
            // Reads the installed versionName of this app's own package; if the lookup throws, the
            // stack trace is printed and the label keeps its layout text.
            versionNo.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.title_back_btn, R.id.btn_personal_center, R.id.btn_update_password, R.id.btn_user_agreement,
            R.id.btn_privacy_policy, R.id.btn_logout})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_personal_center:
                // Personal centre and password change open on top of settings, which stays on the
                // back stack.
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.btn_update_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.btn_user_agreement:
                // Same extras and pages as the register screen's agreement links, so
                // BrowserActivity gets a title, the title-line flag and the address.
                Intent termsIntent = new Intent(this, BrowserActivity.class);
                termsIntent.putExtra("title", getString(R.string.user_agreement_text));
                termsIntent.putExtra("showTitleLine", true);
                termsIntent.putExtra("url", "https://app.example/server/page/neirong");
                startActivity(termsIntent);
                break;
            case R.id.btn_privacy_policy:
                Intent privacyIntent = new Intent(this, BrowserActivity.class);
                privacyIntent.putExtra("title", getString(R.string.privacy_policy_text));
                privacyIntent.putExtra("showTitleLine", true);
                privacyIntent.putExtra("url", "https://app.example/server/page/yinsi");
                startActivity(privacyIntent);
                break;
            case R.id.btn_logout:
                // The text constructor shows the dialog itself; later clicks show it again.
                if (logoutDialog == null) {
                    logoutDialog = new ConfirmDialog(this, null, "确定退出登录吗？");
                    logoutDialog.setCallback(new SettingLogoutListener(this));
                }
                logoutDialog.show();
                break;
        }
    }

    /**
     * Called after the server accepted the logout: the session is cleared and the screen closes,
     * so the Mine tab shows the logged-out state again on resume.
     */
    public void onLoggedOut() {
        // Clears the application-wide session first; finish then only closes this screen.
        MainApplication.getInstance().logout();
        finish();
    }
}
