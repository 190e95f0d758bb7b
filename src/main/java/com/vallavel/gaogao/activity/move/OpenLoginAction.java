/*
 * Confirm action for the login dialog opened from MoveHomeActivity. Each invocation only
 * null-checks the string it receives, then starts LoginActivity with an animation from the stored
 * activity's context.
 */
package com.vallavel.gaogao.activity.move;

import com.vallavel.gaogao.activity.LoginActivity;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenLoginAction extends Lambda<Unit> implements Function1<String, Unit> {
    final MoveHomeActivity activity;

    OpenLoginAction(MoveHomeActivity moveHomeActivity) {
        // The 1 is the lambda's arity, matching the single argument of Function1.
        super(1);
        this.activity = moveHomeActivity;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IntentNavigator.startActivityWithAnim(this.activity.context(), LoginActivity.class);
        return Unit.INSTANCE;
    }
}
