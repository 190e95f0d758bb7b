package com.vallavel.gaogao.utils.device;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread that runs the start-up tasks of AppBootstrap in order.
 */
final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
