/*
 * Displays a web page inside the app. init reads the title, type and url from the intent extras
 * and sets the title bar. initWeb then configures the WebView, attaches WebClient and a progress
 * handler, and loads the url. The title-bar back icon and the back key step back through page
 * history before closing the screen.
 */
package com.vallavel.gaogao.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityWebBinding;
import com.torverio.base.base.BRepository;
import com.torverio.base.base.BaseViewModel;
import com.torverio.base.widget.TitleBar;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WebActivity extends BaseActivity<BaseViewModel<BRepository>, ActivityWebBinding> {
    /**
     * Replaced in init by the "url" extra, which is null when the intent has no extras.
     */
    private String url = "";

    @Override
    protected ActivityWebBinding binding() {
        ActivityWebBinding inflate = ActivityWebBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        String pageUrl = null;
        // Type "1" shows the title extra followed by a fixed suffix; any other type, or none,
        // shows the title as given.
        if ("1".equals(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("type"))) {
            String title = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title");
            TitleBar titleBar = titleBar();
            if (titleBar != null) {
                titleBar.setTitle(title + "的官网");
            }
        } else {
            String title = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("title");
            TitleBar titleBar = titleBar();
            if (titleBar != null) {
                titleBar.setTitle(title);
            }
        }
        if (getIntent().getExtras() != null) {
            pageUrl = getIntent().getExtras().getString("url");
        }
        this.url = pageUrl;
        initWeb();
    }

    private final void initWeb() {
        // All settings are applied before loadUrl at the end, so the first page load already uses
        // them.
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        // This second setCacheMode call replaces LOAD_DEFAULT, so pages load from the network
        // without using the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        // Built-in zoom is enabled with its on-screen controls hidden; setSupportZoom(false) below
        // then turns zoom support off.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        getBinding().webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An HTTPS page may not load HTTP scripts; HTTP images and media still show.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setSupportZoom(false);
        // WebClient keeps link navigation in this WebView and cancels loads that hit certificate
        // errors.
        getBinding().webView.setWebViewClient(new WebClient());
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 and otherwise shown with the current value; e.g. 40
                // shows it at 40.
                if (newProgress == 100) {
                    WebActivity.this.getBinding().progressBar.setVisibility(View.GONE);
                } else {
                    WebActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
                    WebActivity.this.getBinding().progressBar.setProgress(newProgress);
                }
            }
        });
        getBinding().webView.loadUrl(this.url);
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public void listeners() {
        super.listeners();
        TitleBar titleBar = titleBar();
        ImageView imageView = titleBar == null ? null : titleBar.getImgLeft();
        if (imageView != null) {
            ViewKtKt.onClick(imageView, 200L, new BackClick());
        }
    }

    private final class BackClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        BackClick() {
            super(1);
        }

        /**
         * Goes back one page in the WebView history when there is one; only at the first page does
         * it close the screen.
         */
        public final void invoke(View it) {
            if (WebActivity.this.getBinding().webView.canGoBack()) {
                WebActivity.this.getBinding().webView.goBack();
            } else {
                WebActivity.this.finish();
            }
        }
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted only when the WebView has history, going back one page and
        // consuming the event; otherwise the base class handles it.
        if (KeyEvent.KEYCODE_BACK == keyCode && getBinding().webView.canGoBack()) {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
