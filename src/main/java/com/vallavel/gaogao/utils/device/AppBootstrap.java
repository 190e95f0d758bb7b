/*
 * Static glue between AppUtils and AppProvider: it fetches, registers and unregisters the
 * Application, runs startup tasks, and returns the "Utils" preference store. The constructor
 * writes the given Activity into a static field, so each new instance replaces the Activity that
 * later getPrefs calls pass along.
 */
package com.vallavel.gaogao.utils.device;

import android.app.Activity;
import android.app.Application;

/**
 * Application管理+进行Application初始化操作
 *
 */
public class AppBootstrap {
    private static Activity activity;

    //通过AppProvider获取当前项目的Applucation
    static Application getAppContext() {
        return AppProvider.INSTANCE.getApplication();
    }

    //记录当前Activity
    public AppBootstrap(Activity activity) {
        this.activity = activity;
    }
    static SpUtils getPrefs() {
        new SpUtils(activity);
        return SpUtils.forName("Utils");
    }

    //通过AppProvider把当前项目的Applucation注册到应用中
    static void attachApplication(Application app) {
        AppProvider.INSTANCE.register(app);
    }

    //设置密度。（实际上是动态引用设置屏幕密度）
    static void runInitTasks() {
        runAllOnSingleThread(DensityFix.createApplyTask());
    }


    private static void runAllOnSingleThread(final Runnable... tasks) {
        for (Runnable task : tasks) {
            // Tasks are submitted in argument order and are not awaited here.
            TaskExecutor.getExecutor().execute(task);
        }
    }

    //通过AppProvider把当前项目的Applucation予以注销
    static void detachApplication(Application app) {
        AppProvider.INSTANCE.unregister(app);
    }

}
