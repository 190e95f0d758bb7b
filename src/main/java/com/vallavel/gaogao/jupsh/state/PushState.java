/*
 * Keeps the alias text and its int form in static fields, so every caller sees the last values
 * that PushHelper.bind set.
 */
package com.vallavel.gaogao.jupsh.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * 消息推送状态
 */

public final class PushState {

    public static final PushState instance = new PushState();

    private PushState() {
    }

    private static String alias = "";

    public final String getAlias() {
        return alias;
    }
    public final void setAlias(String alias) {
        Intrinsics.checkNotNullParameter(alias, "<set-?>");
        // Writes the static field; the parameter shadows its name, so this. is needed to reach the
        // field.
        this.alias = alias;
    }


    private static int aliasId = 0;

    public final int getAliasId() {
        return aliasId;
    }
    public final void setAliasId(int aliasId) {
        this.aliasId = aliasId;
    }

}
