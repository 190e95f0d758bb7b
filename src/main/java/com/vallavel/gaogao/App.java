/*
 * Application class. Once the base application reports it is ready, it installs the app config,
 * publishes itself through Companion, and starts third-party SDKs only if the MMKV flag "Enable"
 * is true. Without that flag, JPush data collection is turned off and the other SDKs stay
 * uninitialized until initSdks is called. File download setup runs in both cases.
 */
package com.vallavel.gaogao;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.vallavel.gaogao.config.AppConfig;
import com.vallavel.gaogao.jupsh.push.PushHelper;
import com.vallavel.gaogao.sdk.SdkInitializer;
import com.vallavel.gaogao.update.util.FileDownLoadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.FullAccount;

public final class App extends BaseApplication {
    /**
     * Set in onAppReady and null before then, so Companion.getInstance must not be read earlier.
     */
    public static App instance2;
    private String selectedTag = "0";
    public static final Companion Companion2 = new Companion();

    @Override
    public FullAccount getAccount() {
        return BaseApplication.Companion.getAccount();
    }

    @Override
    protected void onAppReady() {
        BaseApplication.Companion.setConfig(AppConfig.instance);
        Companion2.setInstance(this);
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            this.initSdks();
        } else {
            JCollectionAuth.setAuth(this, false);
        }

        FileDownLoadUtils.INSTANCE.setup(this);
    }

    public final void initSdks() {
        JPushInterface.setDebugMode(true);
        // Collection consent is granted before PushHelper and the other SDKs start.
        JCollectionAuth.setAuth(this, true);
        PushHelper.instance.init(this);
        SdkInitializer.getInstance().init(this);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    public static final class Companion {

        private Companion() {
        }

        public final App getInstance() {
            return App.instance2;
        }

        public final void setInstance(App instance) {
            App.instance2 = instance;
        }
    }
}
