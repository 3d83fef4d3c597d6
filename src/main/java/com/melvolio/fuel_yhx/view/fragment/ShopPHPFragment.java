package com.melvolio.fuel_yhx.view.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.presenter.ShopCardPresenter;

import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.app.MainApplication;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;
import com.melvolio.fuel_yhx.view.activity.BaseActivity;

/**
 * Shop page hosted in a web view with pull-to-refresh.
 */
public class ShopPHPFragment extends BaseFragment<ShopCardPresenter> {

    @BindView(R.id.webview)
    MyX5WebView mWebView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseActivity baseActivity;

    @Override
    protected void initViews() {
        baseActivity = (BaseActivity) getActivity();
        // Padding on the refresh layout keeps the web content clear of the status bar.
        applyStatusBarPadding(swipeRefreshLayout);
        presenter = new ShopCardPresenter(this);

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.theme_color));
        swipeRefreshLayout.setOnRefreshListener(new ShopPHPRefreshListener(this));
        // A page made visible before its view existed loads its cards now.
        if (userVisible) {
            presenter.loadCards();
        }
    }

    public void loadHomePage() {
        // The session token goes into the query string. A null token becomes the text "null".
        mWebView.loadUrl("https://shop.example/?token=" + MainApplication.getInstance().token);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_php_shop;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // destroy frees the web view's resources. The null check and the reset make a repeated
        // call do nothing.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Cards are reloaded every time this page becomes visible. presenter is only set in
        // initViews, so before the view exists the load waits for initViews.
        if (isVisibleToUser && viewCreated) {
            presenter.loadCards();
        }
    }
}
