package com.vallavel.gaogao.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether an app is installed on the device, by its package name.
 */
public final class AppInstallChecker {

    private AppInstallChecker() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
