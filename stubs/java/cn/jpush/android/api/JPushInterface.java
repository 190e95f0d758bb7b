// Plain stand-in for JPush's JPushInterface (cn.jpush, not served; a push service this machine cannot reach): keeps
// the calls' state (stopped, alias, badge) locally; no server ever sends a message.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode, stopped;
    private static String alias;
    private static int badgeNumber;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }
}
