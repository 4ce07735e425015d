package com.yy.yinfu.splash.util;

import java.util.TimerTask;

/**
 * Counts the remaining time down from {@link #delay}; a fresh or paused timer starts the count over.
 */
class ResumableTask extends TimerTask {
    ResumableTimer timer;
    long delay;

    /**
     * With a non-negative startTime and not paused, the remaining time is delay minus the time
     * elapsed since startTime. For example, a delay of 5000 that runs 2000 after startTime passes
     * 3000. Otherwise the count restarts here with the full delay.
     */
    @Override
    public void run() {
        long d = delay;
        if (timer.startTime >= 0 && !timer.paused) {
            final long schedulePeriod = scheduledExecutionTime() - timer.startTime;
            d = delay - schedulePeriod;
            if (d <= 0) {
                // A remaining time of zero or less ends the count once: the task is cancelled and
                // startTime is reset to -1 before onFinish.
                cancel();
                timer.startTime = -1;
                timer.onFinish();
                return;
            }
        } else {
            timer.startTime = scheduledExecutionTime();
            timer.paused = false;
        }
        timer.scheduleNext(d);
    }
}
