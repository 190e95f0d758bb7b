/*
 * Starts activities with optional extras or a request code, and applies the shared enter and exit
 * transitions whenever the caller is an Activity. Fragment starts go through the fragment so that
 * results return to it, and they get no transition.
 */
package com.torverio.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.R;

/**
 * Intent 封装
 */
public class IntentNavigator {

    /**
     * Resource ids of the transition animations; enter and exit are passed to
     * overridePendingTransition after each animated start.
     */
    public static final int enterAnim = R.anim.enter;
    public static final int exitAnim = R.anim.exit;
    public static final int popEnterAnim = R.anim.pop_enter;
    public static final int popExitAnim = R.anim.pop_exit;

    /**
     * 搭载数据
     * @param context  上下文
     * @param cls   目标activity
     * @param bundle 要携带的数据
     */
    public static void startActivityWithBundle(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // Every entry of the bundle is added to the intent's extras, where the target activity
        // reads it back.
        intent.putExtras(bundle);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so other contexts start with the
        // default transition.
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * startActivityForResult 携带Bundle
     */
    public static void startActivityForResultWithBundle(Activity activity, Class cls, Bundle bundle, int code) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        // The request code comes back with the result in the caller's onActivityResult.
        activity.startActivityForResult(intent, code);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 启动activity并附带切换动画
     * @param context 上下文
     * @param cls  目标activity
     */
    public static void startActivityWithAnim(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
        
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }

    public static void startActivityForResultWithAnim(Activity activity, Class cls, int code) {
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, code);
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static void startFragmentForResult(Fragment fragment, Class cls, int code) {
        Intent intent = new Intent(fragment.getContext(), cls);
        // No transition is set; the result arrives in the fragment's onActivityResult with this
        // code.
        fragment.startActivityForResult(intent, code);
    }

    /**
     * 清空任务栈后启动
     * @param context 上下文
     * @param cls  目标activity
     */
    public static void startActivityClearTop(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        // setFlags replaces any existing flags, leaving NEW_TASK and CLEAR_TASK as the only ones.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // With CLEAR_TASK the target's task is cleared before it starts, so Back does not return
        // to earlier activities.
        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
    }

}
