package com.yy.sdk.crashreport.anr;

/**
 * 在自己的线程上每 sampleInterval 毫秒采样一次, 直到 stop.
 */
abstract class AbstractSampler {
    protected final long mSampleInterval;
    /**
     * Volatile, so the sampling thread sees stop without a lock.
     */
    private volatile boolean mRunning;

    AbstractSampler(long sampleInterval) {
        mSampleInterval = sampleInterval;
    }

    void start() {
        // A second start while running is ignored, so only one sampling thread exists.
        if (mRunning) {
            return;
        }
        mRunning = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mRunning) {
                    doSample();
                    try {
                        // Sampling runs first, then waits mSampleInterval ms. stop ends the loop
                        // after the current sleep.
                        Thread.sleep(mSampleInterval);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, getClass().getSimpleName());
        thread.setDaemon(true);
        thread.start();
    }

    void stop() {
        // The thread exits at its next check and keeps no state. start can then run a new thread.
        mRunning = false;
    }

    protected abstract void doSample();
}
