/*
 * Stand-in for the live SDK's video player config interface (not in the tree), which VideoPlayerImp
 * implements.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

public interface IVideoPlayerInterface {
    void performVideoConfig(VideoLiveConfig[] configs);

    boolean H265PlaySupport();
}
