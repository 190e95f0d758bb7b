/*
 * Fetches the default MMKV store on the first getKv call and returns that cached instance
 * afterwards.
 */
package com.torverio.base.util;

import com.tencent.mmkv.MMKV;

public class MmkvHolder {
    private static MMKV kv;
    public static MMKV getKv() {
        if (kv == null) {
            kv = MMKV.defaultMMKV();
        }
        return kv;
    }
}
