/*
 * Shows the HTML string passed in the "content" argument inside a WebView, with JavaScript, DOM
 * storage and script-opened windows enabled. init formats the HTML with HtmlUtils and loads it
 * against the session referer as base URL, so relative links resolve against that address. The
 * hardware back key steps back through the WebView history. imgClose has two click handlers
 * registered in turn: one steps back, the other passes "0" to the onDismiss callback set by the
 * host.
 */
package com.vallavel.gaogao.fragment.ask;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.FragmentLookCompanyBinding;
import com.vallavel.gaogao.viewmodel.WebViewModel;
import com.vallavel.gaogao.utils.HtmlUtils;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.torverio.base.base.BaseApplication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Objects;

public final class WebFragment extends BaseAppFragment<WebViewModel, FragmentLookCompanyBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, content stays null and is passed to formatHtml as null.
        String content = arguments == null ? null : arguments.getString("content");

        WebSettings settings = getBinding().webView.getSettings();
        getBinding().webView.setWebViewClient(new LoggingWebClient());
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webView.setOnKeyListener((view, keyCode, event) -> {
            // Only the down event acts, so one press steps back once instead of twice. Returning
            // false when there is no history lets the key reach the host.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();//返回上个页面
                    return true;
                }
            }
            return false;
        });
        // Throws NullPointerException if the application instance, its session or the referer is
        // null. The history URL is left null.
        getBinding().webView.loadDataWithBaseURL(Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(BaseApplication.Companion.getInstance()).getSession()).getReferer()), HtmlUtils.formatHtml(content), "text/html", "utf-8", null);
    }

    @Override
    protected FragmentLookCompanyBinding binding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentLookCompanyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<WebViewModel> vmClass() {
        return WebViewModel.class;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void listeners() {
        super.listeners();
        // Both handlers below are registered on imgClose, one after the other.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().imgClose, 0, it -> {
            getBinding().webView.goBack();//返回上个页面
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().imgClose, 0, it -> {
            // The callback is optional; if none was set, this handler does nothing.
            if (onDismiss!=null) onDismiss.invoke("0");
            return Unit.INSTANCE;
        });
    }

    private Function1<? super String, Unit> onDismiss;

    public final void setOnDismiss(Function1<? super String, Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Function1<String, Unit> getOnDismiss() {
        // Returns the same object with its wildcard type narrowed by an unchecked cast.
        return (Function1<String, Unit>) onDismiss;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the base teardown, when the fragment's view is finished with.
        getBinding().webView.destroy();
    }

    /**
     * Logs every loaded resource and navigation at error level under the "-shy-" tag.
     */
    static final class LoggingWebClient extends QMUIWebViewClient {
        LoggingWebClient() {
            super(true, false);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Log.e("-shy-", "url2=: " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("-shy-", "url=: " + url);
            // Returning false lets the WebView load the URL itself in this view.
            return false;
        }
    }
}
