/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password. Both the code request and the submit run checkPhone first, which
 * stores the trimmed number in the shared phone field that the presenter calls then read.
 * startCountDown keeps a single SmsCountDownTimer on the code button, and onDestroy cancels it. A
 * press outside the focused text field hides the soft keyboard, and a toggle switches the password
 * field between masked and plain text.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.CheckImageView;

import app.common.util.SmsCountDownTimer;
import app.presenter.ForgotPasswordPresenter;

public class ForgotPasswordActivity extends BaseTitleActivity<ForgotPasswordPresenter> {
    @BindView(R.id.content)
    View content;
    @BindView(R.id.edit_account)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_show_hide_password)
    CheckImageView btnShowHidePassword;
    @BindView(R.id.edit_sms_code)
    EditText editSmsCode;
    /**
     * Written by checkPhone on each check, so it holds the trimmed number from the last check.
     */
    public String phone;
    @BindView(R.id.btn_get_sms_code)
    TextView btnGetSmsCode;
    private SmsCountDownTimer smsCountDownTimer;

    @Override
    protected void initViews() {
        presenter = new ForgotPasswordPresenter(this);
        // initTitleBar sets the status bar color again with an extra flag, and that later call is
        // the one left in effect.
        StatusBarCompat.setStatusBarColor(this, 0);
        applyStatusBarPadding(content);
        initTitleBar();
    }

    private void initTitleBar() {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        setTitleText("找回密码",1);
        setLeftIcon(R.drawable.back_icon);
    }

    @OnClick({R.id.title_back_btn, R.id.btn_show_hide_password,R.id.btn_get_sms_code,R.id.btn_confirm})
    void onClicked(View view)
    {
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_show_hide_password:
                // The toggle's checked state records that the password is shown as plain text, so
                // each press flips both the transformation and the check.
                if (btnShowHidePassword.isChecked()) {
                    // 显示为密文
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(false);
                } else {
                    // 显示明文
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    btnShowHidePassword.setChecked(true);
                }
                // 光标跳到末尾
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.btn_get_sms_code:
                requestSmsCode();
                break;
            case R.id.btn_confirm:
                submitReset();
                break;
        }
    }

    private boolean checkPhone(){
        // Only emptiness is tested, after trimming, so input made of spaces counts as empty.
        phone = editPhone.getText() == null ? null : editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showToast(R.string.enter_phone_num_hint);
            return false;
        }
        return true;
    }

    private void submitReset()
    {
        if (!checkPhone())
            return;
        // Checked in the order phone, code, password, each trimmed, though resetPassword takes
        // them as phone, password, code.
        String smsCode = editSmsCode.getText() == null ? null : editSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)){
            showToast(R.string.enter_auth_code_hint);
            return;
        }

        String password = editPassword.getText() == null ? null : editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)){
            showToast(R.string.please_set_password_hint);
            return;
        }
        presenter.resetPassword(phone,password,smsCode);
    }

    private void requestSmsCode()
    {
        if (!checkPhone())
            return;
        presenter.sendCode(phone);
    }

    public void startCountDown()
    {
        // The timer is created on the first call and reused; later calls point it at the button
        // again before restarting it.
        if (smsCountDownTimer == null){
            smsCountDownTimer = new SmsCountDownTimer(btnGetSmsCode);
        }else{
            smsCountDownTimer.setTargetView(btnGetSmsCode);
        }
        smsCountDownTimer.start();
    }

    // 点击输入框以外的区域时隐藏软键盘
    public void hideKeyboardOnOutsideTouch(MotionEvent ev, View view, Activity mActivity) {
        try {
            // Same rule as the address screen: the keyboard is hidden when a press falls outside
            // the focused EditText's window bounds, with the edges counting as inside.
            if (view != null && view instanceof EditText) {
                int[] leftTop = { 0, 0 };
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                if (ev.getX() < left || ev.getX() > right
                        || ev.getY() < top || ev.getY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                            .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of each gesture is checked, and the event is always passed on.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            hideKeyboardOnOutsideTouch(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from continuing after the screen is gone.
        if (smsCountDownTimer != null){
            smsCountDownTimer.cancel();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forgot_password;
    }
}
