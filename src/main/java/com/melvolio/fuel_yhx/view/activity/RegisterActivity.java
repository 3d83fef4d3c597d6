/*
 * Collects phone, SMS code and password, checks each is non-empty, and hands them to
 * RegisterPresenter; clicks arrive through the debounced listeners the view binding sets and are
 * told apart by view id in onClicked. getPhone is shared by the send-code and submit paths, so
 * both reject an empty number the same way. The presenter is created in initViews, and the SMS
 * countdown timer is made lazily by startCountDown and cancelled in onDestroy.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;

import java.util.HashMap;

import app.common.util.SmsCountDownTimer;
import app.presenter.RegisterPresenter;

/**
 * Registers a new account with a phone number, an SMS code and a password.
 */
public class RegisterActivity extends BaseTitleActivity<RegisterPresenter> {
    @BindView(R.id.edit_account)
    EditText editPhone;
    @BindView(R.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R.id.btn_get_sms_code)
    TextView btnGetSmsCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_show_hide_password)
    CheckImageView btnShowHidePassword;
    /**
     * Null until startCountDown first runs; then reused for later countdowns.
     */
    private SmsCountDownTimer smsCountDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        // Click paths call presenter.sendCode and presenter.register, so it must be assigned
        // before they run.
        presenter = new RegisterPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setTitleText("注册", 1);
        setLeftIcon(R.drawable.back_icon);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_show_hide_password, R.id.btn_get_sms_code, R.id.btn_register,
            R.id.btn_go_login, R.id.user_terms, R.id.privacy_policy})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
            // Both ids fall through to the same finish.
            case R.id.btn_go_login:
                finish();
                break;
            case R.id.btn_show_hide_password:
                // Checked means plain text is showing.
                if (btnShowHidePassword.isChecked()) {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(false);
                } else {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(true);
                }
                // Puts the cursor back at the end after switching the transformation; for "abc"
                // the selection becomes 3.
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.btn_get_sms_code:
                // Only emptiness is checked here; getPhone has already shown the hint when it
                // returns null.
                String phone = getPhone();
                if (phone != null) {
                    presenter.sendCode(phone);
                }
                break;
            case R.id.btn_register:
                submitRegister();
                break;
            case R.id.user_terms:
                // Both agreement links open BrowserActivity with a title string, a flag for the
                // title line and the page address.
                Intent termsIntent = new Intent(this, BrowserActivity.class);
                termsIntent.putExtra("title", getString(R.string.user_agreement_text));
                termsIntent.putExtra("showTitleLine", true);
                termsIntent.putExtra("url", "https://app.example/server/page/neirong");
                startActivity(termsIntent);
                break;
            case R.id.privacy_policy:
                Intent privacyIntent = new Intent(this, BrowserActivity.class);
                privacyIntent.putExtra("title", getString(R.string.privacy_policy_text));
                privacyIntent.putExtra("showTitleLine", true);
                privacyIntent.putExtra("url", "https://app.example/server/page/yinsi");
                startActivity(privacyIntent);
                break;
        }
    }

    /**
     * The trimmed phone number, or null after showing the hint when it is empty.
     */
    private String getPhone() {
        // Trimming means a phone field of only spaces counts as empty and shows the hint.
        String phone = editPhone.getText() == null ? null : editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.enter_phone_num_hint);
            return null;
        }
        return phone;
    }

    /**
     * Checks phone, then SMS code, then password; the first empty field shows its hint and stops.
     */
    private void submitRegister() {
        String phone = getPhone();
        if (phone == null)
            return;
        String smsCode = editSmsCode.getText() == null ? null : editSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            showToast(R.string.enter_auth_code_hint);
            return;
        }
        // Both values are trimmed, so a password typed as " ab " is sent as "ab".
        String password = editPassword.getText() == null ? null : editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.please_set_password_hint);
            return;
        }
        // Same form keys as the password reset.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", smsCode);
        // Nothing is sent when any field is empty; the returns above stop before this map is
        // built.
        presenter.register(params);
    }

    public void startCountDown() {
        // Example: the first call builds the timer around btnGetSmsCode; a second call reuses it
        // and calls start again.
        if (smsCountDownTimer == null) {
            smsCountDownTimer = new SmsCountDownTimer(btnGetSmsCode);
        }
        smsCountDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when startCountDown never ran, so there is nothing to cancel.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
    }
}
