// Plain stand-in for JCore's JCollectionAuth (cn.jiguang, not served): records whether the user allowed the push
// SDK to collect data.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
