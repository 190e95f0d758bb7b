/*
 * Shows a document page in a WebView, loading the URL from the "url" extra with a fixed Referer
 * header. initWeb must run first so the settings and clients apply to that load. When the
 * "pdfType" extra is "0", a watermark overlay carrying the user's masked phone number is shown
 * over the page. Back finishes the screen, and the WebView is destroyed with the activity.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityLookPdfBinding;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.utils.WaterMarkView;
import com.torverio.base.base.BRepository;
import com.torverio.base.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LookPdfActivity extends BaseActivity<BaseViewModel<BRepository>, ActivityLookPdfBinding> {

    /**
     * Sets up JavaScript, file access, DOM storage and pinch zoom without on-screen zoom buttons.
     * The chrome client drives progressBar from the page's load progress.
     */
    private void initWeb() {
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        getBinding().webView.setOnLongClickListener(view -> true);
        getBinding().webView.setWebViewClient(new PdfWebViewClient());
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 hides the bar; any lower value shows it again and moves it, so a
                // new load after a finished one brings it back.
                if (newProgress == 100) {
                    getBinding().progressBar.setVisibility(View.GONE);
                } else {
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                    getBinding().progressBar.setProgress(newProgress);

                }
            }
        };
        getBinding().webView.setWebChromeClient(wvcc);
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);

        initWeb();
        Bundle extras = getIntent().getExtras();
        // Both extras are read from the launching intent; a missing bundle or key yields null.
        String url = extras == null ? null : extras.getString("url");
        Bundle extras2 = getIntent().getExtras();
        String pdfType = extras2 == null ? null : extras2.getString("pdfType");

        Map<String, String> map = new HashMap<>();
        map.put("Referer", "https://h5.example");
        // Throws NullPointerException when no "url" extra was given, before anything is loaded.
        Intrinsics.checkNotNull(url);
        getBinding().webView.loadUrl(url, map);
        // Only the exact string "0" turns the watermark on; null or any other value leaves the
        // overlay as the layout declares it.
        if (Objects.equals(pdfType, "0")) {
            getBinding().watermarkView.setVisibility(View.VISIBLE);
            initWaterMarkView();
        }
    }

    public void initWaterMarkView() {
        WaterMarkView view = getBinding().watermarkView;

        User user = User.get();
        // An 11-character phone keeps its first 3 and last 4 characters, e.g. "12345678901"
        // becomes "123****8901". Other lengths pass unchanged, and a missing user passes null.
        String phone = user == null ? null : user.phone;
        Integer phoneLength = phone == null ? null : phone.length();
        if (phoneLength != null && phoneLength == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        
        view.setUserName(phone);
        WaterMarkView mWaterMarkView = new WaterMarkView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the activity and reports it handled; every other key returns false,
        // marking it unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return false;
    }

    @Override
    protected ActivityLookPdfBinding binding() {
        ActivityLookPdfBinding inflate = ActivityLookPdfBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public String title() {
        return "资料详情";
    }
}
