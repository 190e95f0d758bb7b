/*
 * Confirm callback for the login dialog on the home activity: when called with a string, it opens
 * the login screen using that activity as the context.
 */
package com.vallavel.gaogao.activity.ImgText;

import com.vallavel.gaogao.activity.LoginActivity;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginRedirectListener extends Lambda implements Function1 {
    final ImgTextHomeActivity activity;

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to String and delegates. A non-String
        // argument throws ClassCastException.
        invoke((String) o);
        return Unit.INSTANCE;
    }
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IntentNavigator.startActivityWithAnim(activity.context(), LoginActivity.class);
    }

    LoginRedirectListener(ImgTextHomeActivity activity) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.activity = activity ;
    }
}
