/*
 * Hands out one Retrofit per base URL, each using the shared OkHttp client, RxJava2 call adapters
 * and a Gson converter.
 */
package com.torverio.base.net;

import java.util.WeakHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BNetEngine {
    public static final BNetEngine INSTANCE = new BNetEngine();
    /**
     * Weak keys let an entry drop once its URL string is no longer referenced elsewhere; retrofit
     * then builds a new one.
     */
    private static final WeakHashMap<String, Retrofit> map = new WeakHashMap<>();

    private BNetEngine() {
    }

    private Retrofit initRetrofit(String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(BOkhttpClient.INSTANCE.client())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
        map.put(url, retrofit);
        return retrofit;
    }

    /**
     * Synchronized, so concurrent callers for one URL get a single cached instance.
     */
    public final synchronized Retrofit retrofit(String url) {
        Retrofit retrofit;
        if (map.containsKey(url)) {
            retrofit = map.get(url);
            if (retrofit == null) retrofit = initRetrofit(url);
        } else {
            retrofit = initRetrofit(url);
        }
        return retrofit;
    }
}
