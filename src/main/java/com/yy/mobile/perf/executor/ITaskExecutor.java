package com.yy.mobile.perf.executor;

/**
 * Runs tasks after a delay, at a thread priority, with an optional callback on the main thread
 * once the task is done.
 */
public interface ITaskExecutor {
    void execute(Runnable task, long delay);

    void execute(Runnable task, long delay, int priority);

    void execute(Runnable task, Runnable callBack, long delay);

    /**
     * The fullest form; the others leave out callBack, priority or both.
     */
    void execute(Runnable task, Runnable callBack, long delay, int priority);

    void removeTask(Runnable task);
}
