/*
 * Keeps every navigation inside the WebView by returning false, and ignores load errors, leaving
 * the page as it is.
 */
package com.vallavel.gaogao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PptWebViewClient extends WebViewClient {
    /**
     * Package-private, so only this package's activities can construct it.
     */
    PptWebViewClient() {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // load errors are ignored
    }
}
