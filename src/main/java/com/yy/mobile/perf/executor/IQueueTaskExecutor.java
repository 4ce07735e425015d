package com.yy.mobile.perf.executor;

/**
 * An executor whose tasks run one after another, in the order they were given.
 */
public interface IQueueTaskExecutor extends ITaskExecutor {
}
