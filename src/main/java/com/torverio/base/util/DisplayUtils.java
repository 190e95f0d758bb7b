/*
 * Converts between dp and pixels using the display density, and reads the screen size in pixels,
 * mostly through the application from BaseApplication. getDensity is the shared density source,
 * and every conversion rounds by adding 0.5 before the int cast.
 */
package com.torverio.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.torverio.base.base.BaseApplication;

import java.lang.reflect.Method;

/**
 * 关于屏幕显示 高宽的工具类
 */
public class DisplayUtils {

    public static int dp2px(float dp) {
        float scale = DisplayUtils.getDensity(BaseApplication.getApp());
        // Rounding example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px; the cast
        // truncates toward zero, so negative values round differently.
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2pxWithContext(Context context, float dp) {
        float scale = DisplayUtils.getDensity(context);
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2pxNoContext(float dp) {
        // Reads the system resources' density instead of a window's, so it works before any
        // context exists.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int dp2pxInt(Context context, int dp) {
        float scale = DisplayUtils.getDensity(context);
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(float px) {
        float scale = DisplayUtils.getDensity(BaseApplication.getApp());
        // Inverse of dp2px: 28 px at density 2.75 gives 10.18 + 0.5, which is cast to 10 dp.
        return (int) (px / scale + 0.5f);
    }

    public static int getRealScreenHeight() {
        int height = 0;
        Display display = ((WindowManager) BaseApplication.getApp().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        Class c;
        try {
            // getRealMetrics is looked up and invoked reflectively and reports the full display
            // height; any failure leaves height at 0 for the fallback below.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            height = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback getMetrics height can be smaller than the real height because it can leave
        // out system bars.
        if (height == 0) {
                WindowManager wm = (WindowManager) BaseApplication.getApp().getApplicationContext().getSystemService(BaseApplication.getApp().getApplicationContext().WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            height = metrics.heightPixels;
        }
        return height;
    }

    public static float getDensity(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics.density;
        } catch (Exception e) {
            // Any failure, such as a null context or window service, falls back to the system-wide
            // density.
            return Resources.getSystem().getDisplayMetrics().density;
        }
    }

    public static int getScreenHeight() {
            WindowManager wm = (WindowManager) BaseApplication.getApp().getSystemService(BaseApplication.getApp().WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Width and height here come from getMetrics, not getRealMetrics, so they can differ from
        // getRealScreenHeight.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth() {
            WindowManager wm = (WindowManager) BaseApplication.getApp().getSystemService(BaseApplication.getApp().WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

}
