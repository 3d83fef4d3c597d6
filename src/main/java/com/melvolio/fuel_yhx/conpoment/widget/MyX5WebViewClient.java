package com.melvolio.fuel_yhx.conpoment.widget;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps every link the page follows inside this web view.
 */
class MyX5WebViewClient extends WebViewClient {
    final MyX5WebView webView;

    MyX5WebViewClient(MyX5WebView view) {
        this.webView = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
