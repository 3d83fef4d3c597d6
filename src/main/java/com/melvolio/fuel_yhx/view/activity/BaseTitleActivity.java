package com.melvolio.fuel_yhx.view.activity;

import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.BasePresenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.StatusLayoutManager;

/**
 * Screen with the common title bar of title_base above its own layout.
 */
public abstract class BaseTitleActivity<P extends BasePresenter> extends BaseActivity<P> {
    @BindView(R.id.title_layout)
    View titleLayout;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.title_line)
    View titleLine;

    private ViewGroup rootView;

    /**
     * This replaces the base sequence without calling super. Changes to
     * BaseActivity.initContentView must be mirrored here.
     */
    @Override
    protected void initContentView() {
        // The title layout becomes the root and the content view is appended as its last child.
        // Binding then finds both title and content ids.
        rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.title_base, null);
        View child = getLayoutInflater().inflate(getContentView(), rootView, false);
        rootView.addView(child);
        setContentView(rootView);
        applyStatusBarPadding(rootView.findViewById(R.id.title_layout));
        ButterKnife.bind(this);
        initViews();
        new Handler().post(new BaseTitleActivityRunnable(this));
    }

    /**
     * Only align == 1 changes the layout rules, centring the title instead of placing it right of
     * the back button. Other values only set the text.
     */
    protected void setTitleText(String title, int align) {
        if (align == 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvTitle.setText(title);
    }

    protected void setTitleResource(int titleRes, int align) {
        setTitleText(getString(titleRes), align);
    }

    protected void setLeftIcon(int iconRes) {
        leftIcon.setImageResource(iconRes);
    }

    protected void setRightIcon(int iconRes) {
        rightIcon.setImageResource(iconRes);
    }

    protected void showTitleLine() {
        titleLine.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the window's own title, if the theme gives one; the title bar of title_base is not
     * touched (hideTitleBar does that).
     */
    protected void setTitleVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(visible);
        }
    }

    protected void hideTitleBar() {
        titleLayout.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
    }

    /**
     * Wraps the screen's own layout, so the title bar and its back button stay usable.
     */
    @Override
    protected void ensureStatusLayoutHelper() {
        if (statusLayoutHelper == null) {
            statusLayoutHelper = StatusLayoutManager.getDefault().attach(rootView.getChildAt(rootView.getChildCount() - 1));
        }
    }
}
