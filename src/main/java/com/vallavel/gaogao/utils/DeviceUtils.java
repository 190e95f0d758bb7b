/*
 * Treats the device as a tablet when the configuration reports a large or larger screen size
 * class, or when the physical diagonal worked out from pixel counts and dpi is at least 7 inches.
 */
package com.vallavel.gaogao.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DeviceUtils {

    public static boolean isTablet(Context context) {
        // 通过屏幕尺寸判断设备是否为平板电脑
        int screenLayout = context.getResources().getConfiguration().screenLayout;

        // 检查屏幕尺寸是否足够大
        boolean isLargeScreen = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // 计算屏幕的宽度和高度，以确定设备类型
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        // Pixels divided by dots per inch gives inches. For example, 1200x1920 px at 240 dpi is 5
        // by 8 inches, a diagonal of about 9.4, so it counts as a tablet.
        double screenSize = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));

        // 如果屏幕尺寸大于或等于7英寸，可以认为是平板电脑
        return isLargeScreen || screenSize >= 7.0;
    }
}
