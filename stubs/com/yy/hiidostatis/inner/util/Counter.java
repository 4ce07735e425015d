/*
 * Stand-in for the statistics SDK's Counter (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree):
 * calls its callback on the handler's thread, first after the delay given to start, then every interval
 * (or once only when it does not repeat), with the count of calls so far, beginning at `first`.
 */
package com.yy.hiidostatis.inner.util;

import android.os.Handler;

public class Counter {

    public interface Callback {
        void onCount(int count);
    }

    private final Handler handler;
    private final long interval;
    private final boolean repeat;
    private int count;
    private volatile Callback callback;
    private volatile boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            Callback c = callback;
            if (c != null) {
                c.onCount(count);
            }
            count++;
            if (repeat) {
                handler.postDelayed(this, interval);
            } else {
                running = false;
            }
        }
    };

    public Counter(Handler handler, int first, long interval, boolean repeat) {
        this.handler = handler;
        this.count = first;
        this.interval = interval;
        this.repeat = repeat;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public long getInterval() {
        return interval;
    }

    public boolean running() {
        return running;
    }

    public void start(long delay) {
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
