/*
 * Wraps a Kotlin Function0 as a Runnable whose run calls the function once per run and ignores the
 * returned value.
 */
package com.github.iielse.imageviewer.utils;

import kotlin.jvm.functions.Function0;

final class InvokeRunnable2 implements Runnable {

    private final Function0 function;

    InvokeRunnable2(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
