/*
 * Pools SpUtils wrappers around named SharedPreferences files, one per name, in a concurrent map.
 * forNameAndMode maps blank names to "spUtils" and returns the pooled wrapper, or creates it under
 * the class lock. The wrapper opens its file from the application AppUtils holds. Strings are read
 * with a default and written by apply or commit.
 */
package com.vallavel.gaogao.utils.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * SharedPreferences spUtils资源池
 */
@SuppressLint("ApplySharedPref")
public class SpUtils {
    Activity activity;

    /**
     * Only stores the activity; preferences are attached only by the private constructor reached
     * through forNameAndMode.
     */
    public SpUtils(Activity activity) {
        this.activity = activity;
    }

    //获取默认的spUtils
    public static SpUtils forName( String spUtilsName) {
        return forNameAndMode(spUtilsName, Context.MODE_PRIVATE);
    }

    //获取对应的spUtils
    public static SpUtils forNameAndMode(final String spUtilsName, final int mode) {
        String name = spUtilsName;
        //SpUtils资源池中取，取不到就new
        if (isBlankName(name)) {
            name = "spUtils";
        }
        // The mode counts only when a name is first seen; later calls with another mode get the
        // pooled wrapper unchanged.
        SpUtils spUtils = instances.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                // Second lookup inside the lock stops two threads from each creating a wrapper for
                // the same name.
                spUtils = instances.get(name);
                if (spUtils == null) {
                    spUtils = new SpUtils(name, mode);
                    instances.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    //判断name是否为空
    private static boolean isBlankName(final String name) {
        if (name == null) return true;
        for (int i = 0, len = name.length(); i < len; ++i) {
            if (!Character.isWhitespace(name.charAt(i))) return false;
        }
        return true;
    }


    private SpUtils(String name, int mode) { //填充对应的spUtil
        prefs = AppUtils.getApplication().getSharedPreferences(name, mode);
    }


    public void putString2(final String key, final String value) {
        // apply writes to disk in the background and returns at once.
        putStringWithCommit(key, value, false);
    }


   public void putStringWithCommit(
            final String key,
            final String value,
            final boolean isCommit
    ) {
        if (isCommit){
            prefs.edit().putString(key, value).commit();
        }else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public String getString(final String key, final String defaultValue) {
        return prefs.getString(key, defaultValue);
    }


    private static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();//SpUtils资源池
    private SharedPreferences prefs;//应用持有SharedPreference的普通对象

}
