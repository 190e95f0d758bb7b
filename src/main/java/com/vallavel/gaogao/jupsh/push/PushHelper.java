/*
 * Wraps JPush behind one shared instance: init turns debug mode off and then starts the SDK, bind
 * stores uid in PushState before resuming push and setting the alias, and unbind removes the alias
 * and then stops push.
 */
package com.vallavel.gaogao.jupsh.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.vallavel.gaogao.jupsh.state.PushState;

import kotlin.jvm.internal.Intrinsics;

/**
 * 推送工具类
 */
public final class PushHelper {

    public static final PushHelper instance = new PushHelper();

    private PushHelper() {
    }

    /**
     * 初始化推送
     */
    public final void init(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    //解除绑定
    public static void unbind(Context context, String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // parseInt throws NumberFormatException for a non-numeric uid, so the failure comes before
        // any JPush call is made.
        JPushInterface.deleteAlias(context, Integer.parseInt(uid));
        JPushInterface.stopPush(context);
    }

    //绑定
    public static void bind(Context context, String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        PushState.instance.setAlias(uid);
        // A non-numeric uid throws here, after setAlias above has already stored it in PushState.
        PushState.instance.setAliasId(Integer.parseInt(uid));
        JPushInterface.resumePush(context);
        JPushInterface.setAlias(context, Integer.parseInt(uid), uid);
    }

}
