/*
 * Wraps an X5 WebView and preconfigures it with a thin loading progress bar, the project's page,
 * chrome and download handlers, and a wide set of web settings. Every constructor stores the
 * context and calls initView. initView hides the scrollbars, adds a full-width 2dp horizontal
 * progress bar as a child, and then calls configureSettings to register the handlers and apply the
 * settings. The back key moves through the page history before falling back to normal key
 * handling.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.melvolio.fuel_yhx.R;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class MyX5WebView extends WebView {

    private Context context;
    ProgressBar progressBar;
    List<String> historyUrls;
    /**
     * These field initialisers run after the super constructor returns but before initView, so the
     * handlers already exist when configureSettings registers them. Each handler is given this
     * view.
     */
    private WebChromeClient chromeClient = new WebProgressClient(this);
    private WebViewClient client = new MyX5WebViewClient(this);
    DownloadListener downloadListener = new WebDownloadListener(this);

    public MyX5WebView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // The extension is checked for null before use, so scrollbar fading is changed only when
        // it is present.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 matches the 0–100 scale of page-load progress reported by
        // WebChromeClient.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.progressbar_bg));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        addView(progressBar, layoutParams);
        configureSettings();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press only when there is history; otherwise the key
        // goes to normal handling, such as closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            this.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Changes only visibility; the progress value itself is left unchanged.
     */
    public void setShowProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Public, and safe to call more than once: it re-registers the same handler instances and
     * re-applies the same settings.
     */
    public void configureSettings() {
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
        setDownloadListener(downloadListener);
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE places no practical limit on the app cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // getDir creates the folder in the app's private storage if it is absent.
        webSettings.setAppCachePath(context.getDir("appcache", Context.MODE_PRIVATE).getPath());
        // The database and geolocation stores each get their own private directory, created by
        // getDir if missing.
        webSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
    }

}
