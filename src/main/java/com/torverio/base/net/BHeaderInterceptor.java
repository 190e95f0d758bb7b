/*
 * Adds fixed client headers to each outgoing request before passing it on. These are a
 * semicolon-separated User-Agent built from session version data and device Build fields, a JSON
 * content type, the stored token as Authorization, a source-type of 2, and the session Referer.
 */
package com.torverio.base.net;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Values are read on each request, so a token saved to the default MMKV takes effect on
        // the next call; when no token is stored, Authorization is sent with an empty value.
        Request headerRequest = chain.request()
                .newBuilder()
                .addHeader("User-Agent", "type/android;" +
                        "app-version-code/" + BaseApplication.getApp().getSession().getVersionCode() + ";" +
                        "app-version-name/" + BaseApplication.getApp().getSession().versionName() + ";" +
                        "phone-brand/" + Build.BRAND + ";" +
                        "phone-model/" + Build.MODEL + ";" +
                        "system-version-code/" + Build.VERSION.SDK_INT + ";" +
                        "system-version-name/" + Build.VERSION.RELEASE
                )
                .addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("Authorization", MMKV.defaultMMKV().decodeString("token", ""))
                .addHeader("source-type", "2")
                .addHeader("Referer", BaseApplication.getApp().getSession().getReferer())
                .build();
        return chain.proceed(headerRequest);
    }

}
