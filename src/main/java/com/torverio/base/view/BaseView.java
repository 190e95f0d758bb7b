package com.torverio.base.view;

import android.content.Context;

import com.kingja.loadsir.core.LoadService;

/**
 * What a repository and view model need from the page they serve: its context, messages, the
 * login prompt and the refresh and placeholder state.
 */
public interface BaseView {
    Context context();

    void toast(String m);

    String getStr(int id);

    void finishActivity();

    void toLogin();

    LoadService<?> getLoadService();

    boolean isNeedRefresh();

    void refreshing(boolean b);
}
