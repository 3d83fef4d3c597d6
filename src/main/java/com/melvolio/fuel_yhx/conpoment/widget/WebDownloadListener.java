package com.melvolio.fuel_yhx.conpoment.widget;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * A download link the page starts is handed to the system, which opens or saves it.
 */
class WebDownloadListener implements DownloadListener {
    final MyX5WebView webView;

    WebDownloadListener(MyX5WebView view) {
        this.webView = view;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webView.getContext().startActivity(intent);
    }
}
