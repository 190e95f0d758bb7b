package com.vallavel.gaogao.activity;

import com.torverio.base.util.IntentNavigator;

import g.d0.c.l;
import g.d0.d.m;
import g.w;

/**
 * Dialog confirm handler that opens LoginActivity. The String argument is ignored.
 */
final class LoginRedirectCallback extends m implements l {
    final VideoHomeActivity activity;

    LoginRedirectCallback(VideoHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(String it) {
        IntentNavigator.start(this.activity.context(), LoginActivity.class);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return w.a;
    }
}
