/*
 * Callback with start, per-event and stop hooks for a stream of frames.
 */
package com.webank.mbank.wecamera.frame;

public interface FrameListener {
    void onStart();

    void onEvent(FrameEvent event);

    void onStop();
}
