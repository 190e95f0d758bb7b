/*
 * Lazily builds the one OkHttpClient shared by every Retrofit from BNetEngine. It attaches the
 * cookie jar and the header interceptor, so all calls carry the same cookies and headers.
 */
package com.torverio.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class BOkhttpClient {
    public static final BOkhttpClient INSTANCE = new BOkhttpClient();
    private static OkHttpClient CLIENT;

    private BOkhttpClient() {
    }

    public final OkHttpClient client() {
        // The first call builds the client and stores it in CLIENT; later calls return the stored
        // one without taking the lock.
        OkHttpClient client = CLIENT;
        if (client == null) {
            synchronized (this) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .readTimeout(60000, TimeUnit.MILLISECONDS)
                        .writeTimeout(156760, TimeUnit.MILLISECONDS)
                        .connectTimeout(60000, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true)
                        .cookieJar(new BCookieJar())
                        .addInterceptor(new BHeaderInterceptor())
                        ;
                OkHttpClient okHttpClient = builder.build();
                CLIENT = okHttpClient;
                client = okHttpClient;
            }
        }
        return client;
    }
}
