/*
 * Wraps one info_id string, kept non-null because the constructor and setter both pass it to
 * Intrinsics.checkNotNullParameter; an empty string still passes.
 */
package com.vallavel.gaogao.model;

import kotlin.jvm.internal.Intrinsics;

public final class InfoEditBean {

    private String info_id;

    public InfoEditBean(String info_id) {
        Intrinsics.checkNotNullParameter(info_id, "info_id");
        this.info_id = info_id;
    }

    public final String getInfo_id() {
        return this.info_id;
    }

    public final void setInfo_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.info_id = str;
    }
}
