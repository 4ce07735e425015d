package com.yy.yinfu.splash.util;

import java.util.Timer;

/**
 * A countdown {@link Timer} that hands the remaining time to its subclass on each tick.
 *
 * @see Timer
 */
public abstract class ResumableTimer extends Timer {
    /**
     * Scheduled time at which the current count began; ResumableTask sets it to -1 once the count
     * runs out.
     */
    long startTime;
    boolean paused;

    /**
     * Receives the milliseconds still left in the count.
     */
    public abstract void scheduleNext(long delay);

    /**
     * Called when the countdown has run out.
     */
    public abstract void onFinish();
}
