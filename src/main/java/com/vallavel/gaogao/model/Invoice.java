/*
 * Mutable record of thirteen Strings and one int status, built by a fourteen-argument constructor
 * and updated field by field through setters. Getters return the stored value with no formatting
 * or parsing. Constructor parameters follow a different order from the field declarations, so
 * calls must follow the parameter list.
 */
package com.vallavel.gaogao.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * status is the only int; every String field goes through Intrinsics.checkNotNullParameter in the constructor and in
 * its setter.
 */
public final class Invoice {
    private String addr;
    private String bank;
    private String company;
    private String create_time;
    private String delete_time;
    private String in_id;
    private String invoice_id;
    /**
     * Amount kept as text; this class does no arithmetic, parsing or rounding.
     */
    private String money;
    private String number;
    private String sn;
    /**
     * No range check: any int passes both the constructor and setStatus.
     */
    private int status;
    private String tel;
    private String uid;
    private String update_time;

    /**
     * The order is invoice_id, uid, company, sn, addr, tel, bank, number, the three times, in_id,
     * status, money. Swapping tel and bank, for example, still compiles because both are Strings,
     * so such a slip goes unnoticed.
     */
    public Invoice(String invoice_id, String uid, String company, String sn, String addr, String tel, String bank, String number, String create_time, String update_time, String delete_time, String in_id, int status, String money) {
        // All checks run before any field is written, and a null argument fails with its own
        // parameter name, e.g. a null bank reports "bank".
        Intrinsics.checkNotNullParameter(invoice_id, "invoice_id");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(sn, "sn");
        Intrinsics.checkNotNullParameter(addr, "addr");
        Intrinsics.checkNotNullParameter(tel, "tel");
        Intrinsics.checkNotNullParameter(bank, "bank");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(create_time, "create_time");
        Intrinsics.checkNotNullParameter(update_time, "update_time");
        // delete_time must be non-null too, so an invoice without a deletion time needs some
        // String, such as an empty one, which the check accepts.
        Intrinsics.checkNotNullParameter(delete_time, "delete_time");
        Intrinsics.checkNotNullParameter(in_id, "in_id");
        Intrinsics.checkNotNullParameter(money, "money");
        this.invoice_id = invoice_id;
        this.uid = uid;
        this.company = company;
        this.sn = sn;
        this.addr = addr;
        this.tel = tel;
        this.bank = bank;
        this.number = number;
        this.create_time = create_time;
        this.update_time = update_time;
        this.delete_time = delete_time;
        this.in_id = in_id;
        this.status = status;
        this.money = money;
    }

    public final String getAddr() {
        return this.addr;
    }

    public final String getBank() {
        return this.bank;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCreate_time() {
        return this.create_time;
    }

    public final String getDelete_time() {
        return this.delete_time;
    }

    public final String getIn_id() {
        return this.in_id;
    }

    public final String getInvoice_id() {
        return this.invoice_id;
    }

    /**
     * Returns the amount string as stored; callers must parse it if they need a number.
     */
    public final String getMoney() {
        return this.money;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getSn() {
        return this.sn;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUpdate_time() {
        return this.update_time;
    }

    /**
     * Each String setter throws on null before assigning, so a failed call leaves the previous
     * value.
     */
    public final void setAddr(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.addr = str;
    }

    public final void setBank(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.bank = str;
    }

    public final void setCompany(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.company = str;
    }

    public final void setCreate_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.create_time = str;
    }

    public final void setDelete_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.delete_time = str;
    }

    public final void setIn_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.in_id = str;
    }

    public final void setInvoice_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.invoice_id = str;
    }

    /**
     * Accepts any non-null text, e.g. "12.50" or "abc"; the format isn't checked.
     */
    public final void setMoney(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.money = str;
    }

    public final void setNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.number = str;
    }

    public final void setSn(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sn = str;
    }

    /**
     * The only setter without a null check, since an int can't be null.
     */
    public final void setStatus(int i) {
        this.status = i;
    }

    public final void setTel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tel = str;
    }

    public final void setUid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.uid = str;
    }

    public final void setUpdate_time(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.update_time = str;
    }
}
