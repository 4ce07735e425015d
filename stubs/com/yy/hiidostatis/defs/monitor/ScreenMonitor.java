/*
 * Stand-in for the statistics SDK's ScreenMonitor (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): counts the touches that activities hand to HiidoSDK.onScreenMonitor since the launch began.
 */
package com.yy.hiidostatis.defs.monitor;

import android.view.MotionEvent;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenMonitor {

    public static final ScreenMonitor instance = new ScreenMonitor();

    private final AtomicInteger touches = new AtomicInteger();

    private ScreenMonitor() {
    }

    public void reset() {
        touches.set(0);
    }

    public void onTouchEvent(MotionEvent event) {
        if (event != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touches.incrementAndGet();
        }
    }

    public int getTouches() {
        return touches.get();
    }
}
