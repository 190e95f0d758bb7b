/*
 * Builds one Retrofit ApiService when the class is first initialised, using BNetEngine and the
 * base URL from the BaseApplication config. All four static fields and all three getters hand out
 * that same instance.
 */
package com.vallavel.gaogao.utils.net;

import com.torverio.base.base.BaseApplication;
import com.torverio.base.net.BNetEngine;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    public static final ApiService service;
    public static final ApiService apiService;
    public static final ApiService api;
    public static final ApiService server;

    private  ApiClient(){

    }

    static {
        Object create = BNetEngine.INSTANCE.retrofit(BaseApplication.Companion.getConfig().baseUrl())
                .create(ApiService.class);
        // The result is held as Object and cast back to ApiService.
        service = (ApiService) create;
        apiService = service;
        api = service;
        server = service;
    }

    public static ApiService getService() {
        return service;
    }

    public static ApiService service() {
        return service;
    }

    public static ApiService apiService() {
        return service;
    }
}
