/*
 * Shows one product's detail page: a swipeable image pager, a name, a minimum and maximum price,
 * and an HTML description in a WebView, with taps for choosing a spec, adding to the cart,
 * ordering, opening the cart, contacting customer service and sharing. init reads the goods id,
 * and an optional token, from a deep-link URI or the intent extras, starts the view model's loads
 * and reacts to its LiveData; the tap handlers write user choices back into the view model. While
 * the description loads, the WebView collects image URLs into the shared list returned by
 * PhoneCaller.instance.getPermissions(), and the nested JavaScript bridge reads that list to page
 * through images. The list is cleared in init and in onDestroy. A full-screen custom view from the
 * page replaces the WebView until the page hides it or back is pressed.
 */
package com.vallavel.gaogao.activity.good;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.vallavel.gaogao.activity.MainActivity;
import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter;
import com.vallavel.gaogao.adapter.ImagesAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityGoodDetailsBinding;
import com.vallavel.gaogao.e.goods.ImagePreviewFragment;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.listener.OnSpecSelectedListener;
import com.vallavel.gaogao.model.GoodBean;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.HtmlUtils;
import com.vallavel.gaogao.utils.dialog2.SharePopupHelper;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.GoodDetailsViewModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.kefu.Credentials;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.DisplayUtils;
import com.torverio.base.util.IntentNavigator;
import com.torverio.base.util.PhoneCaller;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GoodDetailsActivity extends BaseActivity<GoodDetailsViewModel, ActivityGoodDetailsBinding> {
    private ImagesAdapter adapter;
    /**
     * Non-null exactly while a page-supplied custom view sits in imageContainer; inCustomView,
     * hideCustomView and the chrome client's show and hide callbacks all test it.
     */
    private View xCustomView;
    /**
     * Callback handed over with the custom view; it is invoked when the view is removed so the
     * page learns that full screen has ended.
     */
    private WebChromeClient.CustomViewCallback xCustomViewCallback;

    public final ImagesAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(ImagesAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Both count events ignore their payload and only reload the count, whose result reaches the
     * card-number observer registered in init.
     */
    @Subscribe(tags = {@Tag("REFRESH_SHOP_NUMBER")})
    public final void refreshShopNumber(String type) {
        getVm().loadCardNumber();
    }

    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        getVm().loadCardNumber();
    }

    /**
     * The payload is a page number as text, e.g. "2" selects the third image; a non-numeric string
     * makes parseInt throw NumberFormatException.
     */
    @Subscribe(tags = {@Tag("CHOSE_GOOD_IMAGES")})
    public final void choseGoodImages(String index) {
        getBinding().imagePager.setCurrentItem(Integer.parseInt(index));
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // Alpha 00 makes the status bar fully transparent, so content can draw behind it.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // A deep link carries the id as a query parameter, e.g. ...?id=42 gives "42", and sets no
        // token. A plain launch reads the id and the "splash" token from the extras, and both
        // become null when there are no extras. A non-null token later changes how back is
        // handled.
        Uri data = this.getIntent().getData();
        if (data != null) {
            this.getVm().setGoodsId(data.getQueryParameter("id"));
        } else {
            GoodDetailsViewModel vm = this.getVm();
            Bundle extras = this.getIntent().getExtras();
            vm.setGoodsId(extras == null ? null : extras.getString("id"));
            vm = this.getVm();
            extras = this.getIntent().getExtras();
            vm.setToken(extras == null ? null : extras.getString("splash"));
        }

        // Empties the shared image-URL list before the WebView starts loading, so URLs collected
        // for an earlier page are not offered in this page's preview.
        PhoneCaller.instance.getPermissions().clear();
        this.initWeb();
        // The loads start before the observers are attached; LiveData still hands its latest value
        // to an observer registered while the activity is active, so an early result is not lost.
        this.getVm().loadCardNumber();
        this.getVm().loadGoodsInfo();
        this.getVm().getGoodsInfoLiveData().observe(this, (GoodBean.GoodsInfo bean) -> {
            ExpandTextView nameView = GoodDetailsActivity.this.getBinding().descriptionView;
            // The name goes into the expandable text view, and a tap on that view toggles it
            // through expandDescription.
            nameView.setContent(false, bean.getName(), null);
            GoodDetailsActivity.this.getBinding().descriptionView.setOnClickListener(this::expandDescription);
            // The tip value holds the total image count as text, e.g. 5 images give "5"; both it
            // and the pager stay untouched when the list is null or empty.
            if (bean.getImage_arr() != null && !bean.getImage_arr().isEmpty()) {
                GoodDetailsActivity.this.getVm().getTipLiveData().setValue(String.valueOf(bean.getImage_arr().size()));
                GoodDetailsActivity.this.setupImagePager(bean.getImage_arr());
            }

            // Show the decimal part of a price in a smaller font
            String minPrice = bean.getMin_price();
            // Splits on the dot. For "12.50" the parts are "12" and "50", so the span runs from
            // index 2 to 5 and draws ".50" at 12sp. "99" gives one part and "1.2.3" gives three,
            // and both are shown unchanged.
            List parts = StringsKt.split(minPrice, new String[]{"."}, false, 0);
            if (parts.size() == 2) {
                SpannableStringBuilder builder = new SpannableStringBuilder(minPrice);
                builder.setSpan(new AbsoluteSizeSpan(12, true), ((String) parts.get(0)).length(), minPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                GoodDetailsActivity.this.getBinding().priceView.setText(builder);
            } else {
                GoodDetailsActivity.this.getBinding().priceView.setText(minPrice);
            }

            // The maximum price gets the same smaller-decimals treatment but is written into
            // titleView.
            String maxPrice = bean.getMax_price();
            parts = StringsKt.split(maxPrice, new String[]{"."}, false, 0);
            if (parts.size() == 2) {
                SpannableStringBuilder builder = new SpannableStringBuilder(maxPrice);
                builder.setSpan(new AbsoluteSizeSpan(12, true), ((String) parts.get(0)).length(), maxPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                GoodDetailsActivity.this.getBinding().titleView.setText(builder);
            } else {
                GoodDetailsActivity.this.getBinding().titleView.setText(maxPrice);
            }

            CharSequence content = bean.getContent();
            // Missing or empty content leaves the WebView blank; otherwise the HTML is formatted
            // and loaded as UTF-8 text with a null base URL.
            if (content != null && content.length() != 0) {
                GoodDetailsActivity.this.getBinding().webView.loadDataWithBaseURL(null, HtmlUtils.formatHtml(bean.getContent()), "text/html",
                        "utf-8", null);
            }
        });
        // The count arrives as text. "0" hides the badge, "3" shows it, and anything parseInt
        // rejects, such as "99+" or null, is shown as it is by the catch branch.
        this.getVm().getCardNumLiveData().observe(this, (String it) -> {
            try {
                if (Integer.parseInt(it) == 0) {
                    GoodDetailsActivity.this.getBinding().collectButton.setVisibility(View.GONE);
                } else {
                    GoodDetailsActivity.this.getBinding().collectButton.setText(it);
                    GoodDetailsActivity.this.getBinding().collectButton.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                GoodDetailsActivity.this.getBinding().collectButton.setText(it);
                GoodDetailsActivity.this.getBinding().collectButton.setVisibility(View.VISIBLE);
            }
        });
        // Share results come from loadShareUrl, which the serviceLayout tap triggers, and each one
        // opens the share popup.
        this.getVm().getShareUrlLiveData().observe(this, it -> GoodDetailsActivity.this.setToShare(it.getUrl()));
    }

    /**
     * Builds one preview fragment per image URL. Each fragment gets its own URL, its position and
     * the whole list as JSON, so it can open the gallery at its own place. A null list leaves the
     * pager without an adapter.
     */
    private final void setupImagePager(List<String> image_arr) {
        if (image_arr != null) {
            ArrayList<Fragment> datas = new ArrayList<>();
            int index = 0;

            for (String img : image_arr) {
                Fragment fragment = new ImagePreviewFragment();
                fragment.setArguments(new BundleBuilder().addString("img", img).addInt("index", index).addString("data", (new Gson())
                        .toJson(image_arr)).getBundle());
                datas.add(fragment);
                index++;
            }

            PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this.getSupportFragmentManager(), datas);
            this.getBinding().imagePager.setAdapter(pagerAdapter);
            // Keeping every page alive off-screen means no fragment is destroyed and rebuilt while
            // swiping, at the cost of holding all pages at once.
            this.getBinding().imagePager.setOffscreenPageLimit(datas.size());
            this.getBinding().imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Publishes the 1-based page number, e.g. the third page gives "3", alongside
                    // the total held in the tip value.
                    GoodDetailsActivity.this.getVm().getQuantityLiveData().setValue(String.valueOf(position + 1));
                }
            });
        }

    }

    /**
     * Configures the description WebView: JavaScript and DOM storage on, pop-up windows allowed,
     * zoom controls on and scroll bars hidden. It registers the image bridge and the clients that
     * collect image URLs, wire image taps and host full-screen views. init calls it before any
     * goods data can arrive, so the settings are in place before the HTML loads.
     */
    public final void initWeb() {
        WebSettings webSettings = this.getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        this.getBinding().webView.setVerticalScrollBarEnabled(false);
        this.getBinding().webView.setHorizontalScrollBarEnabled(false);
        GoodDetailsActivity.ImageJsBridge imageJsBridge = new GoodDetailsActivity.ImageJsBridge(this);
        WebView webView = this.getBinding().webView;
        if (webView != null) {
            // The name registered here must match the name that onPageFinished passes to
            // setWebImageClick, since the injected script calls window.<name>.openImage.
            webView.addJavascriptInterface(imageJsBridge, "imagelistner");
        }

        this.getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Every loaded resource URL is logged. Only endings in all lower case or all upper
                // case then match, so ".jpg" and ".JPG" are collected but ".Jpg", or a URL with a
                // query string after the extension, is not. Matches are appended in load order,
                // which is the order the preview popup pages through.
                Log.e("-shy-", "url2=: " + url);
                // Collect image urls so the preview popup can page through them
                if (StringsKt.endsWith(url, ".jpg", false) || StringsKt.endsWith(url, ".jpeg", false) || StringsKt.endsWith(url, ".png", false) || StringsKt.endsWith(url, ".JPG", false)
                        || StringsKt.endsWith(url, ".JPEG", false) || StringsKt.endsWith(url, ".PNG", false))
                    PhoneCaller.instance.getPermissions().add(url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebView webView = GoodDetailsActivity.this.getBinding().webView;
                // The content height is only read and logged; requireNonNull throws if the
                // binding's WebView is null.
                Integer newWebHeight = webView == null ? null : webView.getContentHeight();
                Objects.requireNonNull(newWebHeight);
                Log.e("-shy-", "newWebHeight=: " + newWebHeight.intValue());
                GoodDetailsActivity activity = GoodDetailsActivity.this;
                Objects.requireNonNull(view);
                // Runs each time a page finishes, so the images present in the finished document
                // get click handlers; images that scripts add later get none.
                activity.setWebImageClick(view, "imagelistner");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Leaves every navigation to the default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        this.getBinding().webView.setWebChromeClient(new WebChromeClient() {
            // Called when page content asks for full screen: the activity switches to landscape
            // and the WebView is hidden. If a custom view is already shown, the new one is
            // declined at once through its own callback. Otherwise it is placed in imageContainer
            // and remembered together with its callback.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                GoodDetailsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                GoodDetailsActivity.this.getBinding().webView.setVisibility(View.INVISIBLE);
                if (GoodDetailsActivity.this.xCustomView != null) {
                    if (callback != null) {
                        callback.onCustomViewHidden();
                    }

                } else {
                    GoodDetailsActivity.this.getBinding().imageContainer.addView(view);
                    GoodDetailsActivity.this.xCustomView = view;
                    GoodDetailsActivity.this.xCustomViewCallback = callback;
                    GoodDetailsActivity.this.getBinding().imageContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (GoodDetailsActivity.this.xCustomView != null) {
                    GoodDetailsActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    View customView = GoodDetailsActivity.this.xCustomView;
                    if (customView != null) {
                        customView.setVisibility(View.GONE);
                    }

                    GoodDetailsActivity.this.getBinding().imageContainer.removeView(GoodDetailsActivity.this.xCustomView);
                    GoodDetailsActivity.this.xCustomView = null;
                    GoodDetailsActivity.this.getBinding().imageContainer.setVisibility(View.GONE);
                    CustomViewCallback customViewCallback = GoodDetailsActivity.this.xCustomViewCallback;
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }

                    GoodDetailsActivity.this.getBinding().webView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * True exactly while xCustomView is set; onKeyDown uses it to decide whether back should close
     * the full-screen view.
     */
    public final boolean inCustomView() {
        return this.xCustomView != null;
    }

    /**
     * Same teardown as the chrome client's onHideCustomView, used by the back key; unlike that
     * path, it requests portrait even when no custom view is recorded.
     */
    public final void hideCustomView() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (this.xCustomView != null) {
            this.xCustomView.setVisibility(View.GONE);
            this.getBinding().imageContainer.removeView(this.xCustomView);
            this.xCustomView = null;
            this.getBinding().imageContainer.setVisibility(View.GONE);
            if (this.xCustomViewCallback != null) {
                this.xCustomViewCallback.onCustomViewHidden();
            }

            this.getBinding().webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes straight to the default.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (this.inCustomView()) {
                this.hideCustomView();
                return true;
            }

            // A token is set only on launches that passed the "splash" extra. In that case back
            // opens MainActivity in a new task and finishes this screen, and the event still
            // reaches super.onKeyDown.
            if (this.getVm().getToken() != null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                this.finish();
            }
        }

        // Back in a custom view forces portrait, removes the custom view, shows the page again
        // and consumes the event.
        return super.onKeyDown(keyCode, event);
    }

    // Makes every <img> on the page call the JavaScript bridge when tapped
    public final void setWebImageClick(WebView view, String method) {
        // Each img gets a pos equal to its place among img elements in document order, e.g. the
        // second image gets 1. Its onclick passes its src and pos to the bridge's openImage.
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");for(var i=0;i<imgs.length;i++){imgs[i].pos = i;imgs[i].onclick=function(){window." + method + ".openImage(this.src,this.pos);}}})()");
    }

    /**
     * Receives the URL from the share LiveData. A missing goods name or title is set to an empty
     * string so that the non-null checks below pass. The share popup is then shown with
     * serviceLayout as its view argument.
     */
    public final void setToShare(String url) {
        if (getVm().getGoodsName() == null) {
            getVm().setGoodsName("");
        }
        if (getVm().getTitle() == null) {
            getVm().setTitle("");
        }
        Context context = context();
        String shareTitle = getVm().getGoodsName();
        Objects.requireNonNull(shareTitle);
        String shareDesc = getVm().getTitle();
        Objects.requireNonNull(shareDesc);
        LinearLayout llShare = getBinding().serviceLayout;
        SharePopupHelper.INSTANCE.showSharePopup(context, url, shareTitle, shareDesc, 10, llShare, new ConfirmCallback() {
            @Override
            public void onRestuse(String s) {
                if ("4".equals(s)) {
                }
            }
        });
    }

    /**
     * Wires the page's taps. Three of them open the same spec popup with the current goods data
     * and the stored selection, and they differ only in what follows a selection: store it; store
     * it and add to cart; or store it and go to the order screen. The remaining taps open the
     * cart, customer service and the share flow.
     */
    @Override
    public void listeners() {
        super.listeners();
        // A double tap anywhere on the content layout smooth-scrolls the page back to the top.
        this.getBinding().contentLayout.setOnTouchListener(new DoubleTapTouchListener(this::scrollToTop));
        QMUIRoundLinearLayout llSpec = this.getBinding().bottomLayout;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llSpec, 200L, it -> {
            // Each field is read from the latest goods value; before the goods info has loaded,
            // all of them are null and the popup receives nulls.
            GoodBean.GoodsInfo info = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String cover = info == null ? null : info.getCover();
            GoodBean.GoodsInfo info1 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String minPrice = info1 == null ? null : info1.getMin_price();
            GoodBean.GoodsInfo info2 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String maxPrice = info2 == null ? null : info2.getMax_price();
            GoodBean.GoodsInfo info3 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List specs = info3 == null ? null : info3.getSpecs();
            GoodBean.GoodsInfo info4 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List itemList = info4 == null ? null : info4.getItem_list();
            // The stored sku id and attrs are passed in so the popup receives the previous choice;
            // the selection callback replaces them.
            SpecPopup.INSTANCE.showSpecPopup(context(), cover, minPrice, maxPrice, specs, itemList, getVm().getSkuId(), getVm().getAttrs(),
                    getBinding().bottomLayout, new OnSpecSelectedListener() {
                        @Override
                        public void onSpecSelected(String skuId, String extra, String num, String sell_price, String specCover) {
                            // Stores the chosen spec, with num going into attrs, sell_price into
                            // remark and specCover into source. The summary shows the spec text
                            // and count, e.g. extra "Red" and num "2" give "已选：Red;2件".
                            getVm().setExtra(extra);
                            getVm().setSkuId(skuId);
                            getVm().setAttrs(num);
                            getVm().setRemark(sell_price);
                            getVm().setSource(specCover);
                            getBinding().salesView.setText("已选：" + extra + ";" + num + "件");
                        }
                    });
            return Unit.INSTANCE;
        });
        QMUIRoundButton butAddCard = this.getBinding().buyButton;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(butAddCard, 200L, it -> {
            GoodBean.GoodsInfo info = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String cover = info == null ? null : info.getCover();
            GoodBean.GoodsInfo info1 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String minPrice = info1 == null ? null : info1.getMin_price();
            GoodBean.GoodsInfo info2 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String maxPrice = info2 == null ? null : info2.getMax_price();
            GoodBean.GoodsInfo info3 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List specs = info3 == null ? null : info3.getSpecs();
            GoodBean.GoodsInfo info4 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List itemList = info4 == null ? null : info4.getItem_list();
            SpecPopup.INSTANCE.showSpecPopup(context(), cover, minPrice, maxPrice, specs, itemList, getVm().getSkuId(), getVm().getAttrs(),
                    getBinding().bottomLayout, new OnSpecSelectedListener() {
                        @Override
                        public void onSpecSelected(String skuId, String extra, String num, String sell_price, String specCover) {
                            getVm().setExtra(extra);
                            getVm().setSkuId(skuId);
                            getVm().setAttrs(num);
                            getVm().setRemark(sell_price);
                            getVm().setSource(specCover);
                            getBinding().salesView.setText("已选：" + extra + ";" + num + "件");
                            // Runs after the selection is stored, so the cart request uses the sku
                            // and quantity just chosen.
                            getVm().addToCart();
                        }
                    });
            return Unit.INSTANCE;
        });
        QMUIRoundButton butBuy = this.getBinding().shareButton;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(butBuy, 200L, it -> {
            GoodBean.GoodsInfo info = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String cover = info == null ? null : info.getCover();
            GoodBean.GoodsInfo info1 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String minPrice = info1 == null ? null : info1.getMin_price();
            GoodBean.GoodsInfo info2 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            String maxPrice = info2 == null ? null : info2.getMax_price();
            GoodBean.GoodsInfo info3 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List specs = info3 == null ? null : info3.getSpecs();
            GoodBean.GoodsInfo info4 = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
            List itemList = info4 == null ? null : info4.getItem_list();
            SpecPopup.INSTANCE.showSpecPopup(context(), cover, minPrice, maxPrice, specs, itemList, getVm().getSkuId(), getVm().getAttrs(),
                    getBinding().bottomLayout, new OnSpecSelectedListener() {
                        @Override
                        public void onSpecSelected(String skuId, String extra, String num, String sell_price, String specCover) {
                            getVm().setExtra(extra);
                            getVm().setSkuId(skuId);
                            getVm().setAttrs(num);
                            getVm().setRemark(sell_price);
                            getVm().setSource(specCover);
                            getBinding().salesView.setText("已选：" + extra + ";" + num + "件");
                            // The order carries the goods id, the name from the latest goods
                            // value, the chosen cover, spec text, sku id, count and price. It is
                            // passed to PlaceOrderActivity as JSON under "data" with type "1".
                            GoodBean.GoodsInfo goodsInfo = (GoodBean.GoodsInfo) getVm().getGoodsInfoLiveData().getValue();
                            OrderNowBean bean = new OrderNowBean(getVm().getGoodsId(), goodsInfo == null ? null : goodsInfo.getName(), specCover, extra, skuId, num, sell_price);
                            IntentNavigator.startActivityWithBundle(context(), PlaceOrderActivity.class, new BundleBuilder().addString("data", (new Gson()).toJson(bean)).addString("type", "1").getBundle());
                        }
                    });
            return Unit.INSTANCE;
        });
        LinearLayout llCar = this.getBinding().priceLayout;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llCar, 200L, it -> {
            // Opens the shopping cart screen.
            IntentNavigator.startActivityWithAnim(GoodDetailsActivity.this.context(), ShopCartActivity.class);
            return Unit.INSTANCE;
        });
        LinearLayout llKefu = this.getBinding().specLayout;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llKefu, 200L, it -> {
            // Customer service requires the "Enable" flag in default MMKV storage, which reads as
            // false when it was never written.
            if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                GoodDetailsActivity.this.toInitKefu();
            } else {
                GoodDetailsActivity.this.toast("您没有同意隐私政策无法联系客服！");
            }
            return Unit.INSTANCE;
        });
        LinearLayout llShare = this.getBinding().serviceLayout;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llShare, 200L, it -> {
            // Only requests the URL; the share popup opens later from the share URL observer.
            GoodDetailsActivity.this.getVm().loadShareUrl();
            return Unit.INSTANCE;
        });
    }

    /**
     * Bound in init as the click listener of descriptionView.
     */
    private final void expandDescription(View it) {
        this.getBinding().descriptionView.toggle();
    }

    /**
     * Passed to the double-tap listener in listeners.
     */
    private final void scrollToTop() {
        this.getBinding().scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Opens the customer-service chat. A missing or empty stored "token" stops with a login
     * prompt. Otherwise a loading dialog is shown. If the chat client has a previous login, the
     * chat opens at once; if not, it logs in with the user's hx credentials (null when User.get()
     * returns null), opening the chat on success or showing a failure toast on error. The dialog
     * is dismissed on each of these outcomes.
     */
    public final void toInitKefu() {
        String token = MMKV.defaultMMKV().decodeString("token", "");
        if (token == null || token.length() == 0) {
            this.toast("请先去登录");
        } else {
            QMUITipDialog.Builder loadingSb = new QMUITipDialog.Builder(this.context());
            loadingSb.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…");
            QMUITipDialog loadingDialog = loadingSb.create();
            loadingDialog.show();

            if (ChatClient.getInstance().isLoggedInBefore()) {
                this.intoKeFu();
                loadingDialog.dismiss();
            } else {
                ChatClient chatClient = ChatClient.getInstance();
                User user = User.get();
                String username = user == null ? null : user.hx_username;
                User user1 = User.get();
                String password = user1 != null ? user1.hx_password : null;

                chatClient.login(username, password, new Callback() {
                    @Override
                    public void onSuccess() {
                        GoodDetailsActivity.this.intoKeFu();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.e("-zz-", "code=: " + code);
                        Log.e("-zz-", "error=: " + error);
                        GoodDetailsActivity.this.toast("登入客服失败！");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }

        }
    }

    /**
     * Builds the chat intent with the session uid as the service IM number; requireNonNull throws
     * NullPointerException when there is no application instance or no session.
     */
    public final void intoKeFu() {
        IntentBuilder intentBuilder = new IntentBuilder(this.context());
        AccountHolder accountHolder = BaseApplication.Companion.getInstance();
        Objects.requireNonNull(accountHolder);
        Credentials session = accountHolder.getSession();
        Objects.requireNonNull(session);
        this.startActivity(intentBuilder.setServiceIMNumber(session.getUid()).build());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list because it outlives this activity; otherwise this page's URLs
        // would carry over into the next product page's preview.
        PhoneCaller.instance.getPermissions().clear();
    }

    @Override
    protected ActivityGoodDetailsBinding binding() {
        return ActivityGoodDetailsBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public String title() {
        // No title text for this screen.
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<GoodDetailsViewModel> vmClass() {
        return GoodDetailsViewModel.class;
    }

    // JavaScript bridge that opens a tapped page image in a preview popup
    public static final class ImageJsBridge {
        /**
         * The activity passed from initWeb, used to build the placeholder view and the popup.
         */
        private final Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        /**
         * Called from the page's script with the tapped image's src and its position among img
         * elements. With no collected URLs, only that image is shown. Otherwise the popup pages
         * through the collected list, starting at the entry at index, e.g. index 1 starts at the
         * second collected URL. The ImageView is a full-width, 180dp-high placeholder used as the
         * popup's source view.
         */
        @JavascriptInterface
        public final void openImage(String img, int index) {
            final ImageView imageView = new ImageView(this.context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, DisplayUtils.dp2px(180.0F)));
            PhoneCaller phoneCaller = PhoneCaller.instance;
            if (phoneCaller.getPermissions().size() == 0) {
                new com.lxj.xpopup.XPopup.Builder(this.context).asImageViewer(imageView, img, false, -1, -1, -1, false, Color.rgb(32, 36, 46),
                        new SmartGlideImageLoader(), (popupView, position) -> {
                        }).show();
            } else {
                new com.lxj.xpopup.XPopup.Builder(this.context).asImageViewer(imageView, index, (List) phoneCaller.getPermissions(), false, false, -1, -1, -1, false,
                        Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Keeps the popup's source view pointing at the same placeholder
                                // whichever page is shown.
                                popupView.updateSrcView(imageView);
                            }
                        }, new SmartGlideImageLoader(), (popupView, position) -> {
                        }).show();
            }
        }
    }


}
