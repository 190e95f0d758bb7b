package com.vallavel.gaogao.config;

import com.torverio.base.kefu.FullAccount;

public final class AppConfig implements FullAccount {

    /**
     * The single shared instance; the private constructor stops any other.
     */
    public static final AppConfig instance = new AppConfig();

    private AppConfig() {
    }

    @Override
    public Integer versionCode() {
        return 19;
    }

    @Override
    public String kefuImId() {
        return "YOUR_KEFU_IM_ID";
    }

    @Override
    public String versionName() {
        return "1.1.9";
    }

    /**
     * baseUrl ends with a slash, ossUrl has none, and h5Host is a bare host with no scheme. Keep
     * those shapes when changing them. The settings gaogao.baseUrl, gaogao.ossUrl and gaogao.h5Host
     * (system properties) point the app at another server, such as the replacement one in stubs/.
     */
    @Override
    public String ossUrl() {
        return System.getProperty("gaogao.ossUrl", "https://assets.app.example");
    }

    @Override
    public String baseUrl() {
        return System.getProperty("gaogao.baseUrl", "https://www.app.example/");
    }

    @Override
    public String h5Host() {
        return System.getProperty("gaogao.h5Host", "h5.app.example");
    }

    @Override
    public String kefuAppKey() {
        return "YOUR_KEFU_APP_KEY";
    }

    @Override
    public String kefuChannelId() {
        return "YOUR_KEFU_CHANNEL_ID";
    }
}
