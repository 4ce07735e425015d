/*
 * Stand-in for the live SDK's video capture (not in the tree): a source of the published video, with
 * its settings, which pushes its frames to the publisher it is started with.
 */
package com.yy.yylivesdk4cloud;

public abstract class YYLiveVideoCapture {
    public abstract Object getCaptureConfig();

    public abstract void startCapture(YYLivePublisher.IVideoPublisher publisher);
}
