/*
 * Declares a version code and name; getVersionCode returns versionCode and getToken returns
 * versionName.
 */
package com.torverio.base.kefu;

public interface Profile {
    Integer versionCode();

    String versionName();

    default String getToken() {
        return versionName();
    }

    default Integer getVersionCode() {
        return versionCode();
    }
}
