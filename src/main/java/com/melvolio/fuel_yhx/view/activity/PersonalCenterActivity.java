/*
 * Supplies its layout and title-bar setup to BaseTitleActivity, and its click handler is reached
 * through the view binding's debounced listeners.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;

/**
 * The personal centre: back, and the way to change the password.
 */
public class PersonalCenterActivity extends BaseTitleActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initViews() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        setTitleText("个人中心", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    @OnClick({R.id.title_back_btn, R.id.btn_update_password})
    void onClicked(View view) {
        // Only the two ids listed in @OnClick reach here, and each has its own case; back just
        // finishes this activity.
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_update_password:
                // Starting ModifyPasswordActivity leaves this screen on the back stack.
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
        }
    }
}
