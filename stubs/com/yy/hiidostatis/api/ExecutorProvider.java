/*
 * Stand-in for the statistics SDK's ExecutorProvider (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): holds the task executor set through HiidoSDK.Options.setTaskExecutor, which the SDK's
 * ThreadPool then runs its tasks on.
 */
package com.yy.hiidostatis.api;

import com.yy.mobile.perf.executor.IYYTaskExecutor;

public final class ExecutorProvider {

    private static volatile IYYTaskExecutor iyyTaskExecutor;

    private ExecutorProvider() {
    }

    public static void setIyyTaskExecutor(IYYTaskExecutor executor) {
        iyyTaskExecutor = executor;
    }

    public static IYYTaskExecutor getIyyTaskExecutor() {
        return iyyTaskExecutor;
    }
}
