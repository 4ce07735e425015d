/*
 * Stand-in for the HTTP DNS SDK's thread pool (com.yy.gslbsdk, not in the tree): the executor a host
 * may hand it.
 */
package com.yy.gslbsdk.thread;

public final class ThreadPoolMgr {
    public interface ITaskExecutor {
        void execute(Runnable task);
    }
}
