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
     * those shapes when changing them.
     */
    @Override
    public String ossUrl() {
        return "https://assets.app.example";
    }

    @Override
    public String baseUrl() {
        return "https://www.app.example/";
    }

    @Override
    public String h5Host() {
        return "h5.app.example";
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
