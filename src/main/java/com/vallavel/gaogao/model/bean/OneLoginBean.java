/*
 * Pairs an integer code with a message, and rejects a null message both when constructed and when
 * set.
 */
package com.vallavel.gaogao.model.bean;

import kotlin.jvm.internal.Intrinsics;

public class OneLoginBean {
    private int code;
    private String msg;

    public OneLoginBean(int code, String msg) {
        // A null msg throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }
}
