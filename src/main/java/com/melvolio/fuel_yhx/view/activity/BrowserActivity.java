/*
 * Shows either a web page or an HTML string from Intent extras in MyX5WebView, with an optional
 * title bar and an optional message header. initViews reads the extras and sets up the top of the
 * screen. It then either loads content at once or first creates a BrowserPresenter and calls
 * loadCards. The back button walks the web view's history before closing the screen, and onDestroy
 * tears the web view down.
 */
package com.melvolio.fuel_yhx.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel_yhx.R;
import com.melvolio.fuel_yhx.conpoment.widget.MyX5WebView;
import com.tencent.smtt.utils.TbsLog;
import app.presenter.BrowserPresenter;

/**
 * 公用web页面
 */
public class BrowserActivity extends BaseTitleActivity<BrowserPresenter> {


    @BindView(R.id.webview)
    MyX5WebView mWebView;

    @BindView(R.id.message_title_layout)
    View messageTitleLayout;

    @BindView(R.id.sub_title)
    TextView subTitleView;

    @BindView(R.id.sub_title_time)
    TextView subTitleTimeView;

    @BindView(R.id.root)
    ViewGroup root;

    private String url;
    private String data;


    private void initTitleBar(boolean showLine) {
        StatusBarCompat.setStatusBarColor(this, 0, true);
        setTitleText(getIntent().getStringExtra("title"), 1);
        setLeftIcon(R.drawable.back_icon);
        if (showLine) {
            showTitleLine();
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }


    @Override
    protected void initViews() {
        // Hides the base title view before the extras decide how the top of the screen looks.
        setTitleVisible(false);
        long startTime = System.currentTimeMillis();
        url = getIntent().getStringExtra("url");
        data = getIntent().getStringExtra("data");
        boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
        boolean showTitleLine = getIntent().getBooleanExtra("showTitleLine", false);
        // With hideTitle the title bar is removed and root is given status-bar padding instead of
        // a title set up by initTitleBar.
        if (hideTitle) {
            hideTitleBar();
            applyStatusBarPadding(root);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        } else {
            initTitleBar(showTitleLine);
        }

        String subTitle = getIntent().getStringExtra("subTitle");
        String subTitleTime = getIntent().getStringExtra("subTitleTime");
        // The header shows only when a subtitle is present. The time text is set alongside it even
        // if that extra is missing.
        if (TextUtils.isEmpty(subTitle)) {
            messageTitleLayout.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitle);
            subTitleTimeView.setText(subTitleTime);
            messageTitleLayout.setVisibility(View.VISIBLE);
        }

        // The logged cost covers only the title and header setup since startTime, not page
        // loading.
        long endTime = System.currentTimeMillis();
        TbsLog.d("time-cost", "cost time: " + (endTime - startTime));

        boolean needLogin = getIntent().getBooleanExtra("needLogin", false);
        // With needLogin the page is not loaded in this branch; only loadCards is called here.
        if (needLogin) {
            presenter = new BrowserPresenter(this);
            presenter.loadCards();
        } else {
            loadContent();
        }

    }

    /**
     * "url" wins over "data": when both are set, only the URL loads, and when both are empty or
     * missing nothing loads.
     */
    public void loadContent() {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            mWebView.loadData(data, "text/html; charset=UTF-8", null);
        }
    }


    @OnClick({R.id.title_back_btn})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn: {
                // Back goes to the previous page first and closes the screen only when there is no
                // history or the web view is already gone.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The web view is destroyed and nulled before super.onDestroy, so the back handler's null
        // check sees it gone.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
