/*
 * Loads the "url" extra into a WebView with JavaScript, DOM storage and multiple windows enabled.
 * It attaches PayResultWebViewClient, giving it the "type" extra so the client can report a
 * payment result and close the activity. The back key and the title tap step back through web
 * history before closing. The WebView is destroyed before the activity's own teardown.
 */
package com.vallavel.gaogao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.WebViewBinding;
import com.torverio.base.base.BRepository;
import com.torverio.base.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public class WebViewActivity extends BaseActivity<BaseViewModel<BRepository>, WebViewBinding> {

    private String url = "";

    @Override
    protected WebViewBinding binding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);


        // The type goes in a reference holder so the client reads it at result time. It is "1"
        // when extras exist but lack the key, and null when there are no extras.
        Ref.ObjectRef<String> type = new Ref.ObjectRef<>();
        type.element = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("type","1");

        // The client is installed before loadUrl, so the first page load already passes through
        // it.
        getBinding().webView.setWebViewClient(new PayResultWebViewClient(type,this));
        WebSettings webSettings = getBinding().webView.getSettings();



        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // With no extras this sets url to null, replacing the initial empty string.
        url = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("url");
        Log.e("-shy-", "url1=: " + url);
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }

        if (bundle != null) {
            // The fallback is url, which came from the same key, so a missing "url" extra gives
            // null and the method returns without loading anything.
            String urlAddress = bundle.getString("url", url);
            if (urlAddress == null) return;

            getBinding().webView.loadUrl(urlAddress);
        }
    }




    @Override
    public void listeners() {
        super.listeners();

        TextView back = getBinding().titleText;
        // Closes the page when the web view is at the start URL or has no history, otherwise goes back one page
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(back, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                // getUrl() here is this activity's stored start URL. Equal URLs, compared
                // case-sensitively, or an empty history close the page.
                if (StringsKt.equals(getBinding().webView.getUrl(), getUrl(), false) || !getBinding().webView.canGoBack()){

                    finish();
                }else {
                    getBinding().webView.goBack();
                }


                return Unit.INSTANCE;
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Destroys the WebView before the superclass tears the activity down.
        getBinding().webView.destroy();
        super.onDestroy();
    }


    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is no web history, the back key falls through to the default activity
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
