package com.torverio.base.util;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.Nullable;

/**
 * 土司
 */
public final class ToastUtils {
    /**
     * 单例
     */
    public static final ToastUtils instance = new ToastUtils();
    public static final ToastUtils INSTANCE = instance;

    /**
     * 上次显示的土司
     */
    private static Toast lastToast;
    /**
     * 私有化构造器
     */
    private ToastUtils(){

    }

    /**
     * 设置显示资源id
     * @param context   上下文
     * @param resId 资源id
     * @param duration   显示时长
     */
    public final void showResource(@Nullable Context context,int resId, int duration){
        // A null context gives null text; the toast is shown for the given
        // duration.
        showText(context, context == null ? null : context.getString(resId),duration);
    }

    /**
     * 设置显示资源id，默认显示时长
     * @param context   上下文
     * @param resId 资源id
     */
    public static /* synthetic */ void showResourceDefault(ToastUtils toastUtils, Context context, int resId, int duration, int mask,Object marker){
        // Bit 4 of mask means the duration was not passed; it then defaults to 0, the short
        // length.
        if ((mask & 4) != 0){
            duration = Toast.LENGTH_SHORT;
        }
        toastUtils.showResource(context,resId,duration);
    }

    /**
     * 设置显示文字
     * @param context   上下文
     * @param text  要显示的文字
     * @param duration   显示时长
     */
    public final void showText(@Nullable Context context,CharSequence text, int duration){
        // 获取到Toast 对象
        lastToast = Toast.makeText(context,text,duration);
        // 显示  Toast
        if (lastToast != null) {
            // Each call replaces lastToast without cancelling the earlier toast, so toasts queue
            // one after another.
            lastToast.show();
        }
    }

    /**
     * 显示文字，默认显示时长
     */
    public static void showText(@Nullable Context context, CharSequence text) {
        instance.showText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 设置显示文字，默认显示时长
     * @param context   上下文
     * @param text  要显示的文字
     */
    public static /* synthetic */ void showTextDefault(ToastUtils toastUtils, Context context, CharSequence text, int duration, int mask, Object marker){
        // Same default rule as showResourceDefault: bit 4 set means duration 0.
        if ((mask & 4) != 0){
            duration = Toast.LENGTH_SHORT;
        }
        toastUtils.showText(context, text, duration);
    }
}
