package com.yy.mobile.perf.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The perf executor, which runs the web pages' log posts: the thread priority a task runs at, the
 * order waiting tasks leave its pool in, and its serial queue running one task after another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerfTaskExecutorTest {

    private final IYYTaskExecutor executor = PerfTaskExecutor.instance();

    @Test
    public void aTaskRunsAtThePriorityItIsGiven() throws Exception {
        for (int priority : new int[]{PerfTaskExecutor.THREAD_PRIORITY_NORMAL, PerfTaskExecutor.THREAD_PRIORITY_HIGH}) {
            BlockingQueue<Integer> seen = new LinkedBlockingQueue<>();
            executor.execute(() -> seen.add(Process.getThreadPriority(Process.myTid())), 0, priority);
            assertEquals(priority, (int) seen.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aWaitingHighPriorityTaskGoesBeforeABackgroundOne() throws Exception {
        // the pool's 8 threads busy, then freed one at a time
        Semaphore free = new Semaphore(0);
        CountDownLatch busy = new CountDownLatch(8);
        for (int i = 0; i < 8; i++) {
            executor.execute(() -> {
                busy.countDown();
                free.acquireUninterruptibly();
            }, 0);
        }
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(2);
        try {
            assertTrue(busy.await(5, TimeUnit.SECONDS));
            executor.execute(() -> { order.add("background"); done.countDown(); }, 0, PerfTaskExecutor.THREAD_PRIORITY_BACKGROUND);
            executor.execute(() -> { order.add("high"); done.countDown(); }, 0, PerfTaskExecutor.THREAD_PRIORITY_HIGH);
            free.release();
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } finally {
            free.release(7);
        }
        assertEquals(Arrays.asList("high", "background"), order);
    }

    @Test
    public void theQueueGoesOnAfterATaskThatThrows() throws Exception {
        IQueueTaskExecutor queue = executor.createAQueueExcuter();
        CountDownLatch next = new CountDownLatch(1);
        queue.execute(() -> { throw new IllegalStateException("the task failed"); }, 0);
        queue.execute(next::countDown, 0);
        assertTrue(next.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void theQueueGoesOnAfterItsWaitingHeadIsRemoved() throws Exception {
        IQueueTaskExecutor queue = executor.createAQueueExcuter();
        Runnable inAMinute = () -> { };
        queue.execute(inAMinute, 60 * 1000);
        queue.removeTask(inAMinute);
        CountDownLatch next = new CountDownLatch(1);
        queue.execute(next::countDown, 0);
        assertTrue(next.await(5, TimeUnit.SECONDS));
    }
}
