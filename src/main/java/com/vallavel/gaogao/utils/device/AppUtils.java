/*
 * Keeps one Application in a static field, loading it lazily through AppBootstrap and throwing
 * when none can be obtained. Only the first application set triggers the init tasks. A different
 * later one unregisters the old one and registers itself without rerunning them.
 */
package com.vallavel.gaogao.utils.device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import java.util.Objects;

public class AppUtils {
    @SuppressLint("StaticFieldLeak")
    private static Application app;//持有Application对象，忽略lint警告

    //通过AppBootstrap获取当前运行环境的Application对象
    public static Application getApplication() {
        if (app != null) return app;
        setApplication(AppBootstrap.getAppContext());
        if (app != null) return app;
        // Reached when AppBootstrap returned null, which setApplication only logs.
        throw new NullPointerException("reflect failed.");
    }

    //通过AppBootstrap设置当前运行环境的Application对象
    public static void setApplication(final Application newApp) {
        if (newApp == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        if (app == null) {
            app = newApp;
            AppBootstrap.attachApplication(app);
            AppBootstrap.runInitTasks();
        } else if (app.equals(newApp)) {
            return;
        } else {
            AppBootstrap.detachApplication(app);
            app = newApp;
            AppBootstrap.attachApplication(app);
        }
    }

}
