/*
 * Returns false for every URL, so the WebView itself loads each link; load errors are swallowed
 * without feedback.
 */
package com.vallavel.gaogao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 必须要重写 否则会走浏览器
 */
public final class PdfWebViewClient extends WebViewClient {
    /**
     * Package-private, so only classes in this package can create it.
     */
    PdfWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // load errors are ignored
    }
}
