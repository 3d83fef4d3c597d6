/*
 * Puts each subclass layout beneath a shared title bar. The inflated title layout is the root, and
 * the content is appended as its last child, which is the child that BaseFragment's status layout
 * wraps. The title bar gets status bar padding, and its icons and text are bound by ButterKnife
 * alongside the content's views.
 */
package com.melvolio.fuel_yhx.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.presenter.BasePresenter;

import com.melvolio.fuel_yhx.R;

public abstract class BaseTitleFragment<T extends BasePresenter> extends BaseFragment<T> {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Only ali == 1 changes the layout rules, swapping RIGHT_OF for CENTER_IN_PARENT. Other
     * values only set the text.
     */
    public void setTitle(String title, int ali) {
        if (ali == 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.tvTitle.getLayoutParams();
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        this.tvTitle.setText(title);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the title root's own layout params are dropped; the fragment
        // manager attaches the returned view.
        this.rootView = inflater.inflate(R.layout.title_base, null);
        ViewGroup content = (ViewGroup) this.rootView;
        // Inflated against content so it gets matching layout params, then added last so
        // ensureHolder wraps it and not the title bar.
        View child = inflater.inflate(getContentView(), content, false);
        content.addView(child);
        // Only the title bar is padded, so the content sits below it.
        applyStatusBarPadding(this.rootView.findViewById(R.id.title_layout));
        // Binding runs after the content is added, so views from both layouts can be found.
        init();
        initViews();
        this.viewCreated = true;
        if (this.userVisible) {
            lazyLoad();
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
