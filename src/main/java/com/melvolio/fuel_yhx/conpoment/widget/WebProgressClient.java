package com.melvolio.fuel_yhx.conpoment.widget;

import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebProgressClient extends WebChromeClient {
    final MyX5WebView webView;

    WebProgressClient(MyX5WebView view) {
        this.webView = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        this.webView.progressBar.setProgress(i);
        ProgressBar bar = this.webView.progressBar;
        // 0 and 8 are View.VISIBLE and View.GONE. The bar shows while loading and hides at 100.
        if (bar != null && i != 100) {
            bar.setVisibility(0);
        } else {
            if (this.webView.progressBar != null) {
                this.webView.progressBar.setVisibility(8);
            }
        }
    }
}
