package com.vallavel.gaogao.utils.net;

import com.torverio.base.base.BaseApplication;
import com.torverio.base.net.BNetEngine;

/**
 * Singleton holding one Retrofit service built from the application's configured base URL.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static final ApiService service;

    private  ApiClient(){

    }

    static {
        // Runs once at class load, so the BaseApplication instance and its config must exist
        // before ApiClient is first touched.
        Object create = BNetEngine.INSTANCE.retrofit(BaseApplication.Companion.instance().config().baseUrl())
                .create(ApiService.class);
        service = (ApiService) create;
    }

    public final ApiService getService() {
        return service;
    }
}
