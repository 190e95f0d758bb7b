/*
 * Opens a shared file whose path comes from the "ppt_url" extra, choosing a viewer by extension. A
 * path ending in ".pdf" loads the bundled pdf.js viewer from assets, with a masked phone number as
 * its watermark parameter. Any other path goes to the Office online viewer. Both loads send a
 * Referer header taken from the app session.
 */
package com.vallavel.gaogao.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityLookPptBinding;
import com.vallavel.gaogao.model.User;
import com.torverio.base.base.BRepository;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.base.BaseViewModel;
import com.torverio.base.kefu.Account;
import com.torverio.base.kefu.AccountHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class LookPptActivity extends BaseActivity<BaseViewModel<BRepository>, ActivityLookPptBinding> {

    private void initWeb() {
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        getBinding().webView.setWebViewClient(new PptWebViewClient());
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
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
        String data = extras == null ? null : extras.getString("ppt_url");
        // Strips every backslash from the raw path, e.g. "docs\/a.pptx" becomes "docs/a.pptx". The
        // cleaned value feeds both viewer URLs.
        String url = data == null ? null : StringsKt.replace(data, "\\", "", false);
        Map<String, String> map = new HashMap<>();
        // Each checkNotNull throws if there is no application instance, no session or no referer,
        // so the screen cannot load without a logged-in session.
        AccountHolder companion = BaseApplication.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        Account session = companion.getSession();
        Intrinsics.checkNotNull(session);
        String referer = session.getReferer();
        Intrinsics.checkNotNull(referer);
        map.put("Referer", referer);
        // The extension test uses the raw extra, not the cleaned one, and ignoreCase is false. So
        // "x.PDF" goes to the Office viewer.
        Intrinsics.checkNotNull(data);
        if (StringsKt.endsWith(data, ".pdf", false)) {
            User user = User.get();
            String phone = user == null ? null : user.phone;
            Integer phoneLength = phone == null ? null : phone.length();
            // Keeps the first 3 and last 4 of an 11-character phone, e.g. "12345678901" to
            // "123****8901"; other lengths are used as they are.
            if (phoneLength != null && phoneLength == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            }
            // The file URL is the fixed host plus the path, encoded whole into the "file" query
            // parameter. A null phone gives an empty watermark value.
            String pdfViewerUrl = "file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(Intrinsics.stringPlus("https://files.example/", url)) + "&watermark=" + (phone == null ? "" : Uri.encode(phone));
            Log.e("-shy-", Intrinsics.stringPlus("url=: ", pdfViewerUrl));
            getBinding().webView.loadUrl(pdfViewerUrl, map);
        } else {
            // Non-PDF files are handed to the Office online viewer, with the cleaned path encoded
            // as its "src" parameter.
            String officeViewerUrl = Intrinsics.stringPlus("https://view.officeapps.live.com/op/view.aspx?src=", Uri.encode(url));
            Log.e("-shy-", Intrinsics.stringPlus("url1= ", officeViewerUrl));
            getBinding().webView.loadUrl(officeViewerUrl, map);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once instead of stepping back through WebView history; other keys
        // report unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return false;
    }

    @Override
    protected ActivityLookPptBinding binding() {
        ActivityLookPptBinding inflate = ActivityLookPptBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public String title() {
        return "查看PPT";
    }
}
