/*
 * Adapts a Kotlin Function0 to a Runnable; run invokes the wrapped function and discards its
 * result.
 */
package com.github.iielse.imageviewer.utils;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable implements Runnable {

    private final Function0 function;

    InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
