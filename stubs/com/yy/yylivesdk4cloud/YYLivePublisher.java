/*
 * Stand-in for the live SDK's publisher (not in the tree): the audio stream this engine publishes
 * into its media room (YYLiveAPI). Audio source type 2 captures the mic (1: the file players
 * only); the mic volume counts in the stream's volume while the mic is captured. No sound is made, so the
 * sound effects change nothing.
 */
package com.yy.yylivesdk4cloud;

import com.yy.yylivesdk4cloud.helper.YYLiveNative;

import java.util.ArrayList;

public class YYLivePublisher {
    /** Where a custom video capture pushes its frames. */
    public interface IVideoPublisher {
        void pushVideoData(byte[] buffer, YYConstant.YYVideoEncodeType format, long width, long height);

        void pushVideoData();
    }

    private int mSourceType = 1;

    YYLivePublisher() {
    }

    public void startPublishAudio(String streamName, ArrayList<String> groups, YYPublishAudioConfig config) {
        YYLiveAPI.sharedInstance().publish(true);
    }

    public void stopPublishAudio() {
        YYLiveAPI.sharedInstance().publish(false);
    }

    public boolean setMicVolume(int volume) {
        return YYLiveNative.setMicVolume(volume);
    }

    int getMicVolume() {
        return YYLiveNative.getMicVolume();
    }

    public void setAudioSourceType(int type) {
        mSourceType = type;
    }

    boolean isMicCaptured() {
        return mSourceType == YYLiveAPI.MIC_SOURCE;
    }

    public void setSoundEffect(int effect) {
    }

    public boolean enableInEarMonitor(boolean enable) {
        return true;
    }

    public void EnableEqualizer(boolean enable) {
    }

    public void SetGqGains(int[] gains) {
    }

    public void EnableReverb(boolean enable) {
    }

    public void setReverbExParameter(float roomSize, float preDelay, float reverberance, float hfDamping, float toneLow,
                                     float toneHigh, float wetGain, float dryGain, float stereoWidth) {
    }

    public void EnableCompressor(boolean enable) {
    }

    public void SetCompressorParam(int threshold, int makeupGain, int ratio, int knee, int releaseTime, int attackTime) {
    }

    public void EnableLimiter(boolean enable) {
    }

    public void SetLimiterParam(float ceiling, float threshold, float preGain, float release, float attack,
                                float lookahead, float lookaheadRatio, float rms, float stLink) {
    }
}
