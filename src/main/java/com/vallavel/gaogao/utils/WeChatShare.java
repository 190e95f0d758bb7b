/*
 * Wraps the WeChat Open SDK for two actions, sharing a web page and sending a payment request,
 * through the single ShareHelper instance. Both actions reuse the static api when it is set, and
 * otherwise create and register a new IWXAPI for that call. A page share builds its message first
 * and then needs a 180x180 thumbnail. With no thumbnail URL it uses the launcher icon and sends at
 * once; otherwise Glide loads the image and WebpageThumbTarget finishes and sends the request
 * whether the load succeeds or fails. All three send paths map sceneType to a scene the same way,
 * so a change to the mapping must be made in every one of them.
 */
package com.vallavel.gaogao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.PayOrderBean;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torverio.base.util.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WeChatShare {
    public static final ShareHelper shareHelper = new ShareHelper();
    private static IWXAPI api;
    private static String appId = "YOUR_WECHAT_APP_ID";

    /**
     * Holds no state of its own: api and appId live in WeChatShare's static fields, and the
     * getters read them.
     */
    public static final class ShareHelper {
        private ShareHelper() {
        }

        // 创建唯一事务ID
        public static final String createTransaction(ShareHelper helper, String type) {
            // A static bridge to the private makeTransactionId, called by WebpageThumbTarget with
            // the shared instance.
            return helper.makeTransactionId(type);
        }

        // 公开只读属性
        public final IWXAPI getApi() {
            return WeChatShare.api;
        }


        public final String getAppId() {
            return WeChatShare.appId;
        }

        // 分享网页到指定场景
        // sceneType: "1" 会话, "2" 朋友圈, "3" 收藏, 其他值使用默认场景
        public final void shareWebpage(Context context, String url, String title, String desc, String thumbnailUrl, String sceneType) {
            // thumbnailUrl is the only argument allowed to be null or empty, and either case
            // selects the launcher-icon thumbnail.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(sceneType, "sceneType");

            // 使用引用以便在匿名 Target 中访问外部变量
            Ref.ObjectRef<IWXAPI> apiWrapper = new Ref.ObjectRef<>();
            if (WeChatShare.api != null) {
                IWXAPI existingApi = WeChatShare.api;
                Intrinsics.checkNotNull(existingApi);
                apiWrapper.element = existingApi;
            } else {
                // A newly created api is registered with getAppId() but is kept only in apiWrapper
                // for the length of this share.
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, null);
                Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(context, null)");
                apiWrapper.element = createWXAPI;
                createWXAPI.registerApp(WeChatShare.shareHelper.getAppId());
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;

            Ref.ObjectRef<WXMediaMessage> msgWrapper = new Ref.ObjectRef<>();
            // The message wraps the page object; title and description are set on it here, and
            // thumbData is filled in later by whichever path sends it.
            WXMediaMessage message = new WXMediaMessage(webpage);
            msgWrapper.element = message;
            message.title = title;
            message.description = desc;
            // A non-empty thumbnailUrl makes the share asynchronous: this method returns first,
            // and WebpageThumbTarget sends the request later.
            if (thumbnailUrl != null && !(((CharSequence) thumbnailUrl).length() == 0)) {
                Glide.with(context)
                        .asBitmap()
                        .load(thumbnailUrl)
                        .apply(GlideImageLoader.INSTANCE.getDefaultOptions())
                        .into(new WebpageThumbTarget(context, msgWrapper, sceneType, apiWrapper));
            } else {
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                Intrinsics.checkNotNullExpressionValue(bmp, "thumb");

                // 使用 BitmapUtils 统一处理：添加白色填充背景 -> 压缩 -> 解码为 Bitmap
                Bitmap thumbBmp = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bmp, Color.WHITE));
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBmp, 180, 180, true);
                // The intermediate bitmap is recycled once a separate scaled copy exists, and only the
                // scaled one is encoded.
                if (scaledBitmap != thumbBmp) {
                    thumbBmp.recycle();
                }

                // compressToLimit produces the bytes sent as the thumbnail. This path and
                // onLoadFailed use it, while onResourceReady uses compressToJpeg.
                message.thumbData = bitmapUtils.compressToLimit(scaledBitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareHelper.makeTransactionId("webpage");
                req.message = message;
                // These are independent ifs over one string, so at most one of them assigns
                // req.scene.
                if (Intrinsics.areEqual(sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (Intrinsics.areEqual(sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (Intrinsics.areEqual(sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                // On this path the request is sent at once, using the api picked at the top of the
                // method.
                apiWrapper.element.sendReq(req);
            }
        }

        /**
         * Uses the static api when it is set; otherwise it creates one and registers it with the
         * order's appid. Every order field comes from configBean, except packageValue, which is
         * always the fixed Sign=WXPay.
         */
        public final void sendPayRequest(Context context, PayOrderBean.ConfigBean configBean) {
            Intrinsics.checkNotNullParameter(configBean, "bean");
            IWXAPI createWXAPI = api != null ? api : WXAPIFactory.createWXAPI(context, null);
            Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(context, null)");
            if (api == null) {
                createWXAPI.registerApp(configBean.getAppid());
            }
            PayReq payReq = new PayReq();
            payReq.appId = configBean.getAppid();
            payReq.partnerId = configBean.getPartnerid();
            payReq.prepayId = configBean.getPrepayid();
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = configBean.getNoncestr();
            payReq.timeStamp = configBean.getTimestamp();
            payReq.sign = configBean.getSign();
            createWXAPI.sendReq(payReq);
        }

        // 生成事务ID（前缀为空时仅返回时间戳）
        private final String makeTransactionId(String prefix) {
            // For example, prefix webpage at 12345 ms gives webpage12345, and a null prefix gives
            // just 12345.
            return prefix == null ? String.valueOf(System.currentTimeMillis()) : Intrinsics.stringPlus(prefix, Long.valueOf(System.currentTimeMillis()));
        }

        /**
         * A Glide target that receives the message and api built in shareWebpage through the same
         * Ref holders, so the request can be finished and sent once the image load ends.
         */
        private static final class WebpageThumbTarget extends SimpleTarget<Bitmap> {
            final Context context;
            final Ref.ObjectRef<WXMediaMessage> messageRef;
            final String sceneType;
            final Ref.ObjectRef<IWXAPI> apiRef;

            WebpageThumbTarget(Context context, Ref.ObjectRef<WXMediaMessage> messageRef, String sceneType, Ref.ObjectRef<IWXAPI> apiRef) {
                this.context = context;
                this.messageRef = messageRef;
                this.sceneType = sceneType;
                this.apiRef = apiRef;
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                // The loaded bitmap gets a white background and is compressed, decoded and scaled
                // to 180x180. The intermediate bitmap is recycled only when scaling produced a
                // separate one.
                Bitmap baseBmp = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bitmap, Color.WHITE));
                Intrinsics.checkNotNull(baseBmp);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(baseBmp, 180, 180, true);
                if (thumbBmp != baseBmp) {
                    baseBmp.recycle();
                }
                WXMediaMessage message = this.messageRef.element;
                Intrinsics.checkNotNullExpressionValue(thumbBmp, "thumbBmp");
                message.thumbData = bitmapUtils.compressToJpeg(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Goes through createTransaction because this static nested class holds no
                // ShareHelper of its own.
                req.transaction = createTransaction(WeChatShare.shareHelper, "webpage");
                req.message = this.messageRef.element;
                if (Intrinsics.areEqual(this.sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (Intrinsics.areEqual(this.sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (Intrinsics.areEqual(this.sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                // Sends with the api chosen in shareWebpage, either the static one or the one
                // created for that call.
                this.apiRef.element.sendReq(req);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                // When the load fails, the launcher icon stands in. After the same background and
                // compress steps, cropSquare's result is used, or a 180x180 scale when it returns
                // null, and the request is still sent.
                super.onLoadFailed(drawable);
                Bitmap bmp = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                Intrinsics.checkNotNullExpressionValue(bmp, "thumb");
                Bitmap thumb1 = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bmp, Color.WHITE));
                Intrinsics.checkNotNullExpressionValue(thumb1, "thumb");
                Bitmap cropped = bitmapUtils.cropSquare(thumb1);
                Bitmap thumb = cropped == null ? Bitmap.createScaledBitmap(thumb1, 180, 180, true) : cropped;
                thumb1.recycle();
                messageRef.element.thumbData = bitmapUtils.compressToLimit(thumb);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction(WeChatShare.shareHelper, "webpage");
                req.message = messageRef.element;
                if (Intrinsics.areEqual(sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (Intrinsics.areEqual(sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (Intrinsics.areEqual(sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                apiRef.element.sendReq(req);
            }
        }
    }
}
