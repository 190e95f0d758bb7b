/*
 * Carries an int choice, the string num and a second password string. num must be non-null in both
 * the constructor and its setter, while second_password may be null.
 */
package com.vallavel.gaogao.model.bean;

import kotlin.jvm.internal.Intrinsics;

public class PayTypeBen {

    private int choseType;
    private String num;
    private String second_password;

    public PayTypeBen(int choseType, String num, String second_password) {
        // Only num is checked, so a null second_password is accepted and stored as is.
        Intrinsics.checkNotNullParameter(num, "num");
        this.choseType = choseType;
        this.num = num;
        this.second_password = second_password;
    }

    public final int getChoseType() {
        return this.choseType;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getSecond_password() {
        return this.second_password;
    }

    public final void setChoseType(int choseType) {
        this.choseType = choseType;
    }

    public final void setNum(String num) {
        Intrinsics.checkNotNullParameter(num, "<set-?>");
        this.num = num;
    }

    public final void setSecond_password(String second_password) {
        this.second_password = second_password;
    }
}
