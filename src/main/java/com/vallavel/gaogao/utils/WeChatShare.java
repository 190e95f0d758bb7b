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
import com.torverio.base.util.BitmapUtils;

public final class WeChatShare {
    public static final ShareHelper shareHelper = new ShareHelper();
    private static IWXAPI api;
    private static String appId = "YOUR_WECHAT_APP_ID";

    public static final class ShareHelper {
        private ShareHelper() {
        }

        // 创建唯一事务ID
        public static final String createTransaction(ShareHelper helper, String type) {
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
            g.d0.d.l.f(context, "context");
            g.d0.d.l.f(url, "url");
            g.d0.d.l.f(title, "title");
            g.d0.d.l.f(desc, "desc");
            g.d0.d.l.f(sceneType, "sceneType");

            // 使用引用以便在匿名 Target 中访问外部变量
            g.d0.d.t<IWXAPI> apiWrapper = new g.d0.d.t<>();
            if (WeChatShare.api != null) {
                IWXAPI existingApi = WeChatShare.api;
                g.d0.d.l.d(existingApi);
                apiWrapper.element = existingApi;
            } else {
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, null);
                g.d0.d.l.e(createWXAPI, "createWXAPI(context, null)");
                apiWrapper.element = createWXAPI;
                // A freshly created API has to be registered with the app id before sendReq.
                createWXAPI.registerApp(WeChatShare.shareHelper.getAppId());
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;

            g.d0.d.t<WXMediaMessage> msgWrapper = new g.d0.d.t<>();
            WXMediaMessage message = new WXMediaMessage(webpage);
            msgWrapper.element = message;
            message.title = title;
            message.description = desc;
            if (thumbnailUrl != null && !(((CharSequence) thumbnailUrl).length() == 0)) {
                com.bumptech.glide.b_2.u(context)
                        .c()
                        .C0(thumbnailUrl)
                        .a(GlideImageLoader.INSTANCE.getDefaultOptions())
                        .s0(new WebpageThumbTarget(context, msgWrapper, sceneType, apiWrapper));
            } else {
                // Fallback thumbnail: the launcher icon is put on a white background, compressed,
                // then scaled to 180×180 whatever its aspect ratio.
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                g.d0.d.l.e(bmp, "thumb");

                // 使用 BitmapUtils 统一处理：添加白色填充背景 -> 压缩 -> 解码为 Bitmap
                Bitmap thumbBmp = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bmp, Color.WHITE));
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBmp, 180, 180, true);
                // The intermediate bitmap is recycled once the scaled copy exists, and only the
                // scaled one is encoded.
                thumbBmp.recycle();

                message.thumbData = bitmapUtils.compressToLimit(scaledBitmap);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = shareHelper.makeTransactionId("webpage");
                req.message = message;
                if (g.d0.d.l.b(sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (g.d0.d.l.b(sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (g.d0.d.l.b(sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                apiWrapper.element.sendReq(req);
            }
        }

        public final void sendPayRequest(Context context, PayOrderBean.ConfigBean configBean) {
            g.d0.d.l.f(configBean, "bean");
            // The pay path registers with the app id from configBean, not with getAppId().
            IWXAPI createWXAPI = api != null ? api : WXAPIFactory.createWXAPI(context, null);
            g.d0.d.l.e(createWXAPI, "createWXAPI(context, null)");
            if (api == null) {
                createWXAPI.registerApp(configBean.getAppid());
            }
            PayReq payReq = new PayReq();
            payReq.appId = configBean.getAppid();
            payReq.partnerId = configBean.getPartnerid();
            payReq.prepayId = configBean.getPrepayid();
            // This is a constant, while every other field is copied from configBean.
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = configBean.getNoncestr();
            payReq.timeStamp = configBean.getTimestamp();
            payReq.sign = configBean.getSign();
            createWXAPI.sendReq(payReq);
        }

        // 生成事务ID（前缀为空时仅返回时间戳）
        private final String makeTransactionId(String prefix) {
            // For example, "webpage" becomes "webpage" followed by the epoch milliseconds. Two
            // calls in the same millisecond produce the same id.
            return prefix == null ? String.valueOf(System.currentTimeMillis()) : g.d0.d.l.m(prefix, Long.valueOf(System.currentTimeMillis()));
        }

        /**
         * Glide target that finishes a pending share. The message and the API arrive in shared
         * holders because they were created before the image load started.
         */
        private static final class WebpageThumbTarget extends com.bumptech.glide.r.m.h_2<Bitmap> {
            final Context context;
            final g.d0.d.t<WXMediaMessage> messageRef;
            final String sceneType;
            final g.d0.d.t<IWXAPI> apiRef;

            WebpageThumbTarget(Context context, g.d0.d.t<WXMediaMessage> messageRef, String sceneType, g.d0.d.t<IWXAPI> apiRef) {
                this.context = context;
                this.messageRef = messageRef;
                this.sceneType = sceneType;
                this.apiRef = apiRef;
            }

            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.r.n.f_2<? super Bitmap> transition) {
                g.d0.d.l.f(bitmap, "resource");
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                Bitmap baseBmp = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bitmap, Color.WHITE));
                g.d0.d.l.d(baseBmp);
                // The loaded image is forced to 180×180 and encoded as JPEG before it is attached.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(baseBmp, 180, 180, true);
                baseBmp.recycle();
                WXMediaMessage message = this.messageRef.element;
                g.d0.d.l.e(thumbBmp, "thumbBmp");
                message.thumbData = bitmapUtils.compressToJpeg(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction(WeChatShare.shareHelper, "webpage");
                req.message = this.messageRef.element;
                if (g.d0.d.l.b(this.sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (g.d0.d.l.b(this.sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (g.d0.d.l.b(this.sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                this.apiRef.element.sendReq(req);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                // If the image load fails, the share is still sent, using the launcher icon as its
                // thumbnail.
                Bitmap bmp = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
                BitmapUtils bitmapUtils = BitmapUtils.instance;
                g.d0.d.l.e(bmp, "thumb");
                Bitmap thumb1 = bitmapUtils.compressAndDecode(bitmapUtils.addBackgroundColor(bmp, Color.WHITE));
                g.d0.d.l.e(thumb1, "thumb");
                Bitmap cropped = bitmapUtils.cropSquare(thumb1);
                // When cropSquare returns null, the image is scaled to 180×180 instead.
                Bitmap thumb = cropped == null ? Bitmap.createScaledBitmap(thumb1, 180, 180, true) : cropped;
                thumb1.recycle();
                messageRef.element.thumbData = bitmapUtils.compressToLimit(thumb);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction(WeChatShare.shareHelper, "webpage");
                req.message = messageRef.element;
                if (g.d0.d.l.b(sceneType, "1")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                if (g.d0.d.l.b(sceneType, "2")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (g.d0.d.l.b(sceneType, "3")) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                }
                apiRef.element.sendReq(req);
            }
        }
    }
}
