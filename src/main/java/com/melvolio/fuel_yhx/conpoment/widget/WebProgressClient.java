/*
 * Chrome client that mirrors page loading progress onto the progress bar held by MyX5WebView,
 * showing the bar below 100 and hiding it at 100.
 */
package com.melvolio.fuel_yhx.conpoment.widget;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebProgressClient extends WebChromeClient {
    final MyX5WebView webView;

    WebProgressClient(MyX5WebView view) {
        this.webView = view;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // setProgress runs before the null check, so progressBar must already be set while this
        // client is attached.
        this.webView.progressBar.setProgress(newProgress);
        ProgressBar bar = this.webView.progressBar;
        // The bar shows while loading and hides at 100.
        if (bar != null && newProgress != 100) {
            bar.setVisibility(View.VISIBLE);
        } else {
            if (this.webView.progressBar != null) {
                this.webView.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
