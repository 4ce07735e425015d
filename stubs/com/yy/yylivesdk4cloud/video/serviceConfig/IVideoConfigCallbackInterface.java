/*
 * Stand-in for the live SDK's video config result interface (not in the tree), which
 * VideoConfigManager implements.
 */
package com.yy.yylivesdk4cloud.video.serviceConfig;

import java.util.HashMap;

public interface IVideoConfigCallbackInterface {
    void notifyJsonPlayModeMap(HashMap<Integer, Integer> playModeMap);

    void notifyJsonConfigResult(VideoLiveConfig[] configs);
}
