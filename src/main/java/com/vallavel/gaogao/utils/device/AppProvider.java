package com.vallavel.gaogao.utils.device;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the Application that AppUtils hands out; before one is registered it asks the framework
 * for the current one.
 */
final class AppProvider {
    static final AppProvider INSTANCE = new AppProvider();
    @SuppressLint("StaticFieldLeak")
    private Application application;

    private AppProvider() {
    }

    Application getApplication() {
        if (application != null) {
            return application;
        }
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    void register(Application app) {
        application = app;
    }

    void unregister(Application app) {
        if (application == app) {
            application = null;
        }
    }
}
