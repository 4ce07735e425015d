/*
 * Gives download work its own RxJava scheduler, backed by a fixed pool of three threads. Each
 * thread comes from a private factory that lowers its own priority to background level before
 * running its task. Callers reach the scheduler through getIoThread, which Java can call as a
 * static method.
 */
package com.yy.yinfu.http.download.api

import android.os.Process
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object DownloadSchedulers {
    /**
     * With three threads, at most three scheduled download tasks run at once and the others wait
     * in the executor's queue.
     */
    private val ioThread: Scheduler = Schedulers.from(Executors.newFixedThreadPool(3, DownloadThreadFactory))

    @JvmStatic
    fun getIoThread() = ioThread

    private object DownloadThreadFactory : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            val atomicInteger = AtomicInteger(1)
            return object : Thread(runnable, "DownloadIoTask-$atomicInteger") {
                override fun run() {

                    // The call goes inside run, on the new thread itself, because
                    // setThreadPriority applies to the calling thread.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)

                    super.run()
                }
            }
        }

    }
}
