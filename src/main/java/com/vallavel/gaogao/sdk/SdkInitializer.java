package com.vallavel.gaogao.sdk;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.vallavel.gaogao.config.AppConfig;

/**
 * Starts the customer-service chat SDK with the app's keys. App.initSdks calls it once the user has agreed to
 * the privacy terms ("Enable").
 */
public final class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private SdkInitializer() {
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ChatClient.Options options = new ChatClient.Options()
                .setAppkey(AppConfig.instance.kefuAppKey())
                .setTenantId(AppConfig.instance.kefuChannelId());
        ChatClient.getInstance().init(context, options);
    }
}
