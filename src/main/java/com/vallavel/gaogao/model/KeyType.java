package com.vallavel.gaogao.model;

import g.d0.d.Intrinsics;

/**
 * Holds one key string; both the constructor and setKey pass it to Intrinsics.f.
 */
public final class KeyType {

    private String key;

    public KeyType(String key) {
        Intrinsics.f(key, "key");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String str) {
        Intrinsics.f(str, "<set-?>");
        this.key = str;
    }
}
