/*
 * Kotlin one-argument callback that VideoHomeActivity gives the login dialog as its confirm
 * action; it ignores the string it receives and opens LoginActivity with the navigator's animation
 * from that activity's context.
 */
package com.vallavel.gaogao.activity;

import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoginRedirectCallback extends Lambda implements Function1 {
    final VideoHomeActivity activity;

    LoginRedirectCallback(VideoHomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(String it) {
        IntentNavigator.startActivityWithAnim(this.activity.context(), LoginActivity.class);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }
}
