/*
 * Adds main-thread posting, removal and checks, plus creation of queue executors, to the base task
 * executor contract.
 */
package com.yy.mobile.perf.executor;

public interface IYYTaskExecutor extends ITaskExecutor{
	void postToMainThread(Runnable r, long delayMillis);
    void postIdleRunnableToMainThread(Runnable r);
    void removeRunnableFromMainThread(Runnable r);
    boolean isMainThread();
    IQueueTaskExecutor createAQueueExcuter();
}
