/*
 * Server reply holding code, msg, data and paging counts in final fields, read through the IResp
 * methods or the getters. ok treats code 1 as success, and the paging checks compare page times
 * count with total. PageResp, PageListResp and PageHuntResp override total and more to read their
 * counts from data.
 */
package com.torverio.base.net;

import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.util.ToastUtils;

public class Resp<D> implements IResp<D>{
    private final int code;

    private final String msg;

    private final D data;

    private final boolean success;
    private final int total;
    private final int count;

    private final int is_login;

    @Override
    public int code() {
        return code;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public boolean ok(boolean isNeed) {
        boolean resultOk = code == 1;
        if (isNeed) {
            CharSequence token = MMKV.defaultMMKV().decodeString("token","");
            // With isNeed set and a non-empty stored token, msg is shown as a toast whether or not
            // code is 1; with no token, nothing is shown.
            if (token!=null&&token.length()!=0){
                ToastUtils.showTextDefault(ToastUtils.instance, BaseApplication.Companion.getInstance(), msg(), 0, 4, null);
            }
        }
        return resultOk;
    }

    @Override
    public boolean more(int page) {
        return page * count() < total();
    }

    @Override
    public boolean more(int page, int pageSize) {
        // pageSize is ignored and count stands in as the page size, as in more(page). Example:
        // page 2, count 10 and total 15 give 20 < 15, which is false.
        return page * count() < total();
    }

    @Override
    public boolean empty() {
        return total() <= 0;
    }

    @Override
    public D data() {
        return data;
    }

    @Override
    public int total() {
        return total;
    }

    @Override
    public int count() {
        return count;
    }

    @Override
    public int isLogin() {
        return is_login;
    }

    public Resp(int code, String message, D data, boolean success, int total, int count, int is_login) {
        this.code = code;
        this.msg = message;
        this.data = data;
        this.success = success;
        this.total = total;
        this.count = count;
        this.is_login = is_login;
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final D getData() {
        return data;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final int getTotal() {
        return total;
    }

    public final int getCount() {
        return count;
    }

    public final int is_login() {
        return is_login;
    }

    /**
     * A client-side reply, such as code -12 with the error text of a failed request.
     */
    public Resp(int code, String message) {
        // Sets count to 10 and is_login to 1, with success false, no data and total 0.
        this(code, message, null, false, 0, 10, 1);
    }

    public Resp() {
        // Code 0 with success true; all other fields match the two-argument form.
        this(0, null, null, true, 0, 10, 1);
    }

}
