/*
 * Shows one of four HTML documents in a WebView, picked by the "chose" extra. init configures the
 * WebView, then for chose 1 to 4 it sets the title bar text, asks the view model to load the
 * matching key, and observes getSysConfig to pass the matching field of the result to inData.
 * inData runs the text through HtmlUtils.formatHtml and loads it with no base URL. A long press on
 * an image in the page is consumed; any other long press is not.
 */
package com.vallavel.gaogao.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityArticleDetailBinding;
import com.vallavel.gaogao.utils.HtmlUtils;
import com.vallavel.gaogao.viewmodel.ArticleDetailVModel2;
import com.torverio.base.widget.TitleBar;

import java.util.ArrayList;

public final class ArticleDetailActivity extends BaseActivity<ArticleDetailVModel2, ActivityArticleDetailBinding> {
    @SuppressLint("JavascriptInterface")
    private final void initWeb() {
        // JavaScript and DOM storage are on for page scripts. Wide viewport with overview mode and
        // the single-column layout fit the page to the screen width, with zoom disabled.
        if (this.getBinding().webContent != null) {
            WebView webContent = this.getBinding().webContent;
            WebSettings settings = webContent.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDomStorageEnabled(true);
            settings.setSupportMultipleWindows(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // setMixedContentMode exists only from API 21, which is why the version check comes
            // before the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webContent = this.getBinding().webContent;
            webContent.setLongClickable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getBinding().webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            webContent = this.getBinding().webContent;
            webContent.setOnLongClickListener(view -> onWebLongClick(this, view));
        }

    }

    /**
     * Returning true for an image hit tells the WebView the long press was handled; returning
     * false lets other hit types fall through to default handling.
     */
    private static boolean onWebLongClick(ArticleDetailActivity activity, View view) {
        WebView webContent = activity.getBinding().webContent;
        WebView.HitTestResult hitTestResult = webContent.getHitTestResult();
        // 5: the long-pressed element is an image
        if (hitTestResult.getType() == 5) {
            String extra = hitTestResult.getExtra();
            new ArrayList<String>().add(extra);
            int[] location = new int[2];
            activity.getBinding().webContent.getLocationOnScreen(location);
            activity.getBinding().webContent.getHeight();
            activity.getBinding().webContent.getWidth();
            return true;
        }
        return false;
    }

    public final void inData(String content) {
        this.getBinding().webContent.loadDataWithBaseURL(null, HtmlUtils.formatHtml(content), "text/html", "utf-8", null);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.initWeb();
        String chose;
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // With extras present but no "chose" key, the privacy policy (1) is shown. With no
            // extras at all, chose is null, no branch matches, and the page stays blank with an
            // empty title.
            chose = extras.getString("chose", "1");
        } else {
            chose = null;
        }

        // The four checks are separate ifs, but one string can equal only one literal, so at most
        // one document loads. For example, "3" sets the original-pact title, loads "original_pact"
        // and shows getOriginal_pact.
        if ("1".equals(chose)) {
            TitleBar titleBar = this.titleBar();
            titleBar.setTitle("隐私政策");
            this.getVm().loadArticleInfo("privacy");
            // The observer is tied to this activity's lifecycle and renders again whenever
            // sysConfig emits a new value.
            this.getVm().getSysConfig().observe(this, bean -> inData(bean.getPrivacy()));
        }

        if ("2".equals(chose)) {
            TitleBar titleBar = this.titleBar();
            titleBar.setTitle("用户协议");
            this.getVm().loadArticleInfo("agreement");
            this.getVm().getSysConfig().observe(this, bean -> inData(bean.getAgreement()));
        }

        if ("3".equals(chose)) {
            TitleBar titleBar = this.titleBar();
            titleBar.setTitle("示例科技原创公约");
            this.getVm().loadArticleInfo("original_pact");
            this.getVm().getSysConfig().observe(this, bean -> inData(bean.getOriginal_pact()));
        }

        if ("4".equals(chose)) {
            TitleBar titleBar = this.titleBar();
            titleBar.setTitle("示例科技会员用户协议");
            this.getVm().loadArticleInfo("user_equity");
            this.getVm().getSysConfig().observe(this, bean -> inData(bean.getUser_equity()));
        }
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    protected ActivityArticleDetailBinding binding() {
        ActivityArticleDetailBinding inflate = ActivityArticleDetailBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    protected Class<ArticleDetailVModel2> vmClass() {
        return ArticleDetailVModel2.class;
    }
}
