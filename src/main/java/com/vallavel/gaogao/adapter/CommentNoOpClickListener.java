/*
 * Click callback in the Kotlin Function1<View, Unit> form that ViewKtKt.onClick takes; invoke only
 * rejects a null view and returns Unit, so a click on the view runs no action.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A click listener that does nothing.
 */
final class CommentNoOpClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public static final CommentNoOpClickListener INSTANCE = new CommentNoOpClickListener();

    CommentNoOpClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }
}
