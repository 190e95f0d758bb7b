package com.vallavel.gaogao.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one key string; both the constructor and setKey pass it to Intrinsics.checkNotNullParameter.
 */
public final class KeyType {

    private String key;

    public KeyType(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key = str;
    }
}
