/*
 * Runs the login screen. initViews creates the presenter and pre-fills the account field. Clicks
 * on the five bound views all go through onClicked, which opens registration, password recovery or
 * one of two in-app browser pages, or starts a login attempt. A login attempt checks the trimmed
 * inputs and hands them to the presenter as a map. navigateToMain then replaces the whole task
 * with MainActivity. Every touch-down on the screen is checked so that the soft keyboard closes
 * when the user taps outside the focused text field.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import app.presenter.LoginPresenter;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.content)
    View content;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;

    /**
     * The account is checked before the password, so only the first empty field is reported. The
     * presenter is called only when both values are non-empty after trimming, which means a value
     * of only spaces counts as empty.
     */
    private void attemptLogin() {
        // 获取输入的账号和密码
        String phone = editAccount.getText() == null ? null : editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.enter_account_hint);
            return;
        }

        String password = editPassword.getText() == null ? null : editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.enter_password_hint);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);

        presenter.login(params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
        applyStatusBarPadding(content);

        presenter = new LoginPresenter(this);

        // A username passed in the launching intent wins; otherwise the one held by
        // MainApplication is shown, and that value may itself be empty.
        String username = getIntent().getStringExtra("username");
        if (TextUtils.isEmpty(username)) {
            editAccount.setText(MainApplication.getInstance().username);
        } else {
            editAccount.setText(username);
        }
    }

    /**
     * Compares the touch point with the focused field's rectangle in the window. Nothing happens
     * when no view has focus or the focused view is not an EditText. For example, a field at left
     * 40 and top 200, 300 wide and 50 high, spans x 40 to 340 and y 200 to 250. A touch at y 300
     * therefore closes the keyboard, while one at x 100, y 220 does not.
     */
    public void hideKeyboardOnTouchOutside(MotionEvent ev, View focusView, Activity activity) {
        try {
            if (focusView != null && (focusView instanceof EditText)) {
                int[] leftTop = {0, 0};
                focusView.getLocationInWindow(leftTop);
                int left = leftTop[0], top = leftTop[1];
                int bottom = top + focusView.getHeight();
                int right = left + focusView.getWidth();
                if (ev.getX() < left || ev.getX() > right || ev.getY() < top || ev.getY() > bottom) {
                    // 隐藏键盘
                    IBinder token = focusView.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the task makes MainActivity the only screen, so back cannot return to login;
     * finish() also ends this instance.
     */
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down is checked, not moves or lifts, and the event is always
        // passed on to super so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            hideKeyboardOnTouchOutside(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.btn_go_register, R.id.btn_login, R.id.btn_forgot_password, R.id.privacy_policy, R.id.user_terms})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.privacy_policy:
                // Both legal pages open BrowserActivity with the same three extras (title,
                // showTitleLine and url), differing only in the title string and the address.
                Intent privacyIntent = new Intent(this, BrowserActivity.class);
                privacyIntent.putExtra("title", getString(R.string.privacy_policy_text));
                privacyIntent.putExtra("showTitleLine", true);
                privacyIntent.putExtra("url", "https://app.example/server/page/yinsi");
                startActivity(privacyIntent);
                break;
            case R.id.user_terms:
                Intent termsIntent = new Intent(this, BrowserActivity.class);
                termsIntent.putExtra("title", getString(R.string.user_agreement_text));
                termsIntent.putExtra("showTitleLine", true);
                termsIntent.putExtra("url", "https://app.example/server/page/neirong");
                startActivity(termsIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
