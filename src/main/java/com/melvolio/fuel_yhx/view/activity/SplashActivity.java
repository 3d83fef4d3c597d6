/*
 * Splash screen that first goes full-screen. If the "hasRead" preference is true, it continues
 * after a one-second delay; otherwise it shows a PrivacyDialog whose callback is
 * SplashAgreementListener.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.ui.dialog.PrivacyDialog;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {

    /*
     * 闪屏
     * */

    Disposable permissionDisposable = null;

    final void requestPermissions() {
        // The disposable is kept so onDestroy can cancel the request. Results go to
        // PermissionResultConsumer.
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new PermissionResultConsumer(this));
    }


    /**
     * Posts SplashNextRunnable one second later on a Handler tied to the calling thread, which is
     * the main thread when next is called from onCreate.
     */
    final void next() {
        new Handler().postDelayed(new SplashNextRunnable(this), 1000);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the window background and, on Android P and above, letting content extend into
        // the short edges of the display cutout allow the layout to fill the whole screen.
        getWindow().getDecorView().setBackground(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // Hides the navigation bar and lays content out behind it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        setContentView(R.layout.activity_splash);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);

        ButterKnife.bind(this);

        //第一次运行
        boolean hasRead = SPUtils.getInstance().getBoolean("hasRead");

        // getBoolean returns false when the key has never been stored, so a first launch takes the
        // dialog branch.
        if (hasRead) {
            next();
        } else {
            // The dialog is built once and reused. Its callback is attached before show, so the
            // first response reaches SplashAgreementListener.
            if (privacyDialog == null) {
                privacyDialog = new PrivacyDialog(this, null);
                privacyDialog.setCallback(new SplashAgreementListener(this));
            }

            privacyDialog.show();
        }

    }

    private PrivacyDialog privacyDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The disposable is null when requestPermissions was never called, which is why it is
        // checked before disposing.
        if (this.permissionDisposable != null) {
            this.permissionDisposable.dispose();
        }
    }
}
