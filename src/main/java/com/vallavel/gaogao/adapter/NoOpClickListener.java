/*
 * Click callback with an empty body. It holds no state, so a single shared instance is passed
 * wherever a click handler is required but nothing should happen.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Consumes the click without doing anything.
final class NoOpClickListener extends Lambda implements Function1 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    NoOpClickListener() {
        super(1);
    }

    public final void invoke(View it) {
    }
}
