/*
 * Loads network images into ImageViews through Glide. Most loaders pass the URL through
 * buildGlideUrl, which attaches a Referer header from the current session's account. They then
 * apply one of three shared option sets: fixed size, default, or error drawable only. All three
 * sets cache on disk with DiskCacheStrategy.ALL and bypass the memory cache. loadImageRaw skips
 * the header, and loadRoundedImage decodes to a Bitmap and rounds only the top two corners through
 * RoundedCornersTransform.
 */
package com.vallavel.gaogao.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.vallavel.gaogao.R;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.Account;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.util.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GlideImageLoader {

    public static final GlideImageLoader INSTANCE = new GlideImageLoader();

    private GlideImageLoader() {
    }

    /**
     * A null or empty url yields null, which the loaders then hand to Glide unchanged. Otherwise
     * the application instance, its session and the session's referer must all be non-null, or
     * checkNotNull throws before any request starts.
     */
    public final GlideUrl buildGlideUrl(String url) {
        GlideUrl result;

        if (TextUtils.isEmpty(url)) {
            result = null;
        } else {
            LazyHeaders.Builder temp = new LazyHeaders.Builder();

            AccountHolder accountHolder = BaseApplication.Companion.getInstance();
            Intrinsics.checkNotNull(accountHolder);
            Account account = accountHolder.getSession();
            Intrinsics.checkNotNull(account);
            
            String referer = account.getReferer();
            Intrinsics.checkNotNull(referer);
            // The referer is read once here, so a GlideUrl already built keeps the value it was
            // given.
            LazyHeaders needRefer = temp.addHeader("Referer", referer).build();
            result = new GlideUrl(url, needRefer);
        }
        return result;
    }

    /**
     * 指定大小的请求配置
     */
    public final RequestOptions getOverrideOptions(int with, int high) {
        // override makes Glide decode to exactly with by high pixels; one drawable serves as both
        // the loading placeholder and the failure image.
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().override(with, high))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_need_error)
                .error(R.drawable.bg_need_error))
                .skipMemoryCache(true);

        return options;
    }

    public final RequestOptions getDefaultOptions() {
        // Same as getOverrideOptions minus the size override.
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_need_error)
                .error(R.drawable.bg_need_error))
                .skipMemoryCache(true);

        return options;
    }

    public final RequestOptions getErrorOptions() {
        // Differs from getDefaultOptions only by setting no placeholder; the error drawable still
        // appears on failure.
        RequestOptions options = (RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.bg_need_error))
                .skipMemoryCache(true);

        return options;
    }

    /**
     * 正常加载图片
     *
     * @param context Context
     * @param url     url
     * @param width   width
     * @param height  height
     * @param view    view
     */
    public final void loadImageSized(Context context, String url, int width, int height, ImageView view) {
        // width and height go straight to override, so they are pixel sizes, not dp.
        Intrinsics.checkNotNull(context);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(buildGlideUrl(url))
                .apply(getOverrideOptions(width, height));

        Intrinsics.checkNotNull(view);
        request.into(view);
    }

    /**
     * 选择默认的图片大小
     *
     * @param context  Context
     * @param imageUrl url
     * @param view     view
     */
    public final void loadImageDefault(Context context, String imageUrl, ImageView view) {
        Intrinsics.checkNotNull(context);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(buildGlideUrl(imageUrl))
                .apply(getDefaultOptions());

        Intrinsics.checkNotNull(view);
        request.into(view);
    }

    /**
     * 展示圆角图片
     *
     * @param context Context
     * @param url     url
     * @param dp      dp
     * @param view    view
     */
    public final void loadRoundedImage(Context context, String url, int dp, ImageView view) {
        // dp becomes pixels here; the transform later rescales this radius to the cropped bitmap's
        // height.
        RoundedCornersTransform cornerTransform =
                new RoundedCornersTransform(context, DisplayUtils.dp2pxNoContext(dp));

        // Top corners stay round; the bottom two are squared.
        cornerTransform.setRoundedCorners(true, true, false, false);

        // Unlike the shared option sets, this sets no disk cache strategy, no memory cache skip
        // and no error drawable.
        RequestOptions requestOptions = (RequestOptions) new RequestOptions().placeholder(R.drawable.bg_need_error).transform(cornerTransform);

        Intrinsics.checkNotNull(context);
        // asBitmap makes the request decode to a Bitmap, the type RoundedCornersTransform works
        // on.
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(buildGlideUrl(url))
                .apply(requestOptions);

        Intrinsics.checkNotNull(view);
        request.into(view);
    }

    /**
     * 展示加载失败图片
     */
    public final void loadImageWithError(Context context, String url, ImageView view) {
        Intrinsics.checkNotNull(context);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(buildGlideUrl(url))
                .apply(getErrorOptions());

        Intrinsics.checkNotNull(view);
        request.into(view);
    }

    /**
     * 直接展示原图
     *
     * @param context Context
     * @param url     url
     * @param view    view
     */
    public final void loadImageRaw(Context context, String url, ImageView view) {
        Intrinsics.checkNotNull(context);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(url)
                .apply(getDefaultOptions());

        Intrinsics.checkNotNull(view);
        request.into(view);
    }
}
