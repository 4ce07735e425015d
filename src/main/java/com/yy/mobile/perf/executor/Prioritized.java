package com.yy.mobile.perf.executor;

/**
 * A task that carries the thread priority it is to run at.
 */
public interface Prioritized {
    int getPriority();
}
