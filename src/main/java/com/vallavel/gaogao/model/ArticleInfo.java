/*
 * Holds six text values, none optional: the constructor takes all of them and each setter replaces
 * one, and both reject null. An instance built and changed only through this code therefore
 * returns non-null Strings from its getters. An empty string passes the check; only null is
 * refused.
 */
package com.vallavel.gaogao.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * There is no no-arg constructor, so any code creating one must supply all six values.
 */
public final class ArticleInfo {

    private String gywm;//关于我们
    private String sytk;//使用条款
    private String ysxy;//隐私协议
    private String content;//内容
    private String wgcf;//声明
    /**
     * Getter order differs from field order; only the constructor's parameter order matters to
     * callers: gywm, sytk, ysxy, content, wgcf, title.
     */
    private String title;//标题

    /**
     * Each argument goes to Intrinsics.checkNotNullParameter with its own name before it is stored. Every setter does
     * the same with "<set-?>".
     */
    public ArticleInfo(String gywm, String sytk, String ysxy, String content, String wgcf, String title) {
        Intrinsics.checkNotNullParameter(gywm, "gywm");
        Intrinsics.checkNotNullParameter(sytk, "sytk");
        Intrinsics.checkNotNullParameter(ysxy, "ysxy");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(wgcf, "wgcf");
        Intrinsics.checkNotNullParameter(title, "title");
        this.gywm = gywm;
        this.sytk = sytk;
        this.ysxy = ysxy;
        this.content = content;
        this.wgcf = wgcf;
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getGywm() {
        return this.gywm;
    }

    public final String getSytk() {
        return this.sytk;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getWgcf() {
        return this.wgcf;
    }

    public final String getYsxy() {
        return this.ysxy;
    }

    /**
     * On null this throws before the field changes, so the old content stays in place.
     */
    public final void setContent(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.content = str;
    }

    public final void setGywm(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gywm = str;
    }

    public final void setSytk(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sytk = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setWgcf(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wgcf = str;
    }

    public final void setYsxy(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ysxy = str;
    }
}
