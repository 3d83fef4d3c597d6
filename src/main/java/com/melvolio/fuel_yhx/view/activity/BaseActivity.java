package com.melvolio.fuel_yhx.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.presenter.BasePresenter;

import com.blankj.utilcode.util.BarUtils;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

/**
 * Base of every screen. The subclass names its layout in getContentView, sets up its views and
 * creates its presenter in initViews; initData runs from a task posted at the end of onCreate,
 * after the activity has come up. It also offers a loading dialog, toasts and the loading, empty
 * and error views of a status layout.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    protected StatusLayoutManager.StatusLayout statusLayoutHelper;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }

    /**
     * Sets the layout, binds it and runs initViews. A layout id of 0 sets no layout, for screens
     * that show nothing of their own.
     */
    protected void initContentView() {
        if (getContentView() != 0) {
            setContentView(getContentView());
        }
        // Binding must come before initViews, because subclasses touch bound views there.
        ButterKnife.bind(this);
        initViews();
        new Handler().post(new BaseActivityRunnable(this));
    }

    protected abstract int getContentView();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void delayedInit() {
        initData();
    }

    /**
     * Shows the loading dialog with the text of a string resource; 0 shows it without text.
     */
    public void showLoading(int textRes) {
        showLoading(textRes == 0 ? null : getString(textRes));
    }

    public void showLoading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(text);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int msgRes) {
        Toast.makeText(this, msgRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the layout in a status layout on first use. Subclasses may wrap a smaller view.
     */
    protected void ensureStatusLayoutHelper() {
        if (statusLayoutHelper == null) {
            ViewGroup content = findViewById(android.R.id.content);
            statusLayoutHelper = StatusLayoutManager.getDefault().attach(content.getChildAt(0));
        }
    }

    public void showLoadingView() {
        ensureStatusLayoutHelper();
        statusLayoutHelper.showLoading();
    }

    public void showContentView() {
        ensureStatusLayoutHelper();
        statusLayoutHelper.showContent();
    }

    public void showEmptyView() {
        ensureStatusLayoutHelper();
        statusLayoutHelper.showEmpty();
    }

    public void showErrorView() {
        ensureStatusLayoutHelper();
        statusLayoutHelper.showError();
    }

    /**
     * Takes away any loading, empty or error view before a new request.
     */
    public void hideStatusView() {
        showContentView();
    }

    /**
     * Adds the status bar height to the view's top padding, for views drawn under the status bar.
     * Applying it twice to one view adds the height twice.
     */
    protected void applyStatusBarPadding(View v) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + statusBarHeight, v.getPaddingRight(), v.getPaddingBottom());
    }

    protected void setTranslucentStatus(boolean on) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        window.setAttributes(params);
    }

    /**
     * No swipe-back library is installed here, so there is nothing to switch.
     */
    protected void setSwipeBackEnabled(boolean enabled) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unsubscribe();
            presenter.detachView();
        }
    }
}
