/*
 * Screen for entering a new login password twice: submit checks that both trimmed fields are
 * filled and identical, stopping with a toast at the first failure, then passes the password to
 * the presenter. Touch dispatch hides the soft keyboard when a press lands outside the focused
 * EditText.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.presenter.ModifyPasswordPresenter;

import com.melvolio.fuel_yhx.R;

public class ModifyPasswordActivity extends BaseTitleActivity<ModifyPasswordPresenter> {

  @BindView(R.id.edit_login_password)
  EditText editLoginPassword;

  @BindView(R.id.edit_login_password_again)
  EditText editLoginPasswordAgain;

  private void initTitleBar() {
    setTitleText("重置密码", 1);
    setLeftIcon(R.drawable.back_icon);
    showTitleLine();
  }

  private void submitPassword() {
    // A null Editable gives null, which TextUtils.isEmpty treats as empty, so null, blank and
    // whitespace-only input all show the hint.
    String password = editLoginPassword.getText() == null ? null : editLoginPassword.getText().toString().trim();
    if (TextUtils.isEmpty(password)) {
      showToast(R.string.enter_login_password_hint);
      return;
    }

    String passwordAgain = editLoginPasswordAgain.getText() == null ? null : editLoginPasswordAgain.getText().toString().trim();
    if (TextUtils.isEmpty(passwordAgain)) {
      showToast(R.string.enter_login_password_again_hint);
      return;
    }

    // password is non-null here since the isEmpty check returned on null; the comparison is exact
    // and case-sensitive after trimming, so " abc " matches "abc".
    if (!password.equals(passwordAgain)) {
      showToast(R.string.enter_login_password_disaccord_hint);
      return;
    }

    presenter.changePassword(password);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_modify_password;
  }

  @Override
  protected void initViews() {
    presenter = new ModifyPasswordPresenter(this);
    com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
    initTitleBar();
  }

  /**
   * Builds the view's rectangle from getLocationInWindow plus its size and compares the touch
   * point: a view at (100,200) sized 300x80 spans x 100..400 and y 200..280, so a tap at (50,250)
   * hides the keyboard. Edges count as inside; null or non-EditText views are ignored and
   * exceptions are only printed.
   */
  public void hideKeyboardOnTouchOutside(MotionEvent ev, View view, Activity act) {
    try {
      if (null != view) {
        if (view instanceof EditText) {
          int[] leftTop = { 0, 0 };

          //获取输入框当前的location位置
          view.getLocationInWindow(leftTop);
          int left = leftTop[0];
          int top = leftTop[1];
          int bottom = top + view.getHeight();
          int right = left + view.getWidth();
          if (ev.getX() < left || ev.getX() > right || ev.getY() < top
              || ev.getY() > bottom) {
            // 隐藏键盘
            IBinder iBinder = view.getWindowToken();
            InputMethodManager manager = (InputMethodManager) act
                .getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(iBinder,
                InputMethodManager.HIDE_NOT_ALWAYS);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only the down event is checked, and every event still goes to super so normal touch handling
    // continues.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      hideKeyboardOnTouchOutside(ev, v, this);
    }
    return super.dispatchTouchEvent(ev);
  }

  @OnClick({R.id.title_back_btn, R.id.btn_submit})
  void onClicked(View view) {
    switch (view.getId()) {
      case R.id.title_back_btn:
        finish();
        break;

      case R.id.btn_submit:
        submitPassword();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
