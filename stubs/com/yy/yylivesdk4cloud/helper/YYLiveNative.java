/*
 * Stand-in for the live SDK's native methods (its JNI class, not in the tree, nor its .so): the calls
 * reach the engine stand-in, YYLiveAPI. Channel name, group play/stop, mutes and the mic volume act
 * there; the speaker, hardware decoders and audio capture are a device's and are only kept; the video
 * publish settings come from the SDK's VideoConfigManager.
 */
package com.yy.yylivesdk4cloud.helper;

import com.yy.mediaframework.base.VideoEncoderConfig;
import com.yy.videoplayer.render.VideoRenderNotify;
import com.yy.yylivesdk4cloud.YYLiveAPI;
import com.yy.yylivesdk4cloud.YYLiveAudioCapture;
import com.yy.yylivesdk4cloud.YYLiveGroup;
import com.yy.yylivesdk4cloud.YYLiveStream;
import com.yy.yylivesdk4cloud.YYPublishVideoConfig;
import com.yy.yylivesdk4cloud.video.serviceConfig.VideoConfigManager;

import java.util.ArrayList;

public final class YYLiveNative {
    private static volatile int sMicVolume = 100;
    private static volatile boolean sLoudSpeaker = true;

    public static void setVoiceOnlySdk(boolean voiceOnly) {
    }

    public static void setChannelName(String name) {
        YYLiveAPI.sharedInstance().setChannel(name);
    }

    public static int startPlayStreams(ArrayList<YYLiveStream> streams, ArrayList<YYLiveGroup> groups, int mode) {
        YYLiveAPI.sharedInstance().playGroup(true);
        return 0;
    }

    public static int stopPlayStreams(ArrayList<YYLiveStream> streams, ArrayList<YYLiveGroup> groups) {
        YYLiveAPI.sharedInstance().playGroup(false);
        return 0;
    }

    public static boolean enableMuteStream(boolean mute, YYLiveStream stream) {
        YYLiveAPI.sharedInstance().mute(mute, stream.speakerUid);
        return true;
    }

    public static boolean enableMuteStringUid(boolean mute, String uid) {
        YYLiveAPI.sharedInstance().mute(mute, Long.parseLong(uid));
        return true;
    }

    public static void enableAllMute(boolean mute) {
        YYLiveAPI.sharedInstance().mute(mute, null);
    }

    public static boolean setStreamPlayVolume(int volume, YYLiveStream stream) {
        return true;
    }

    public static boolean setSpeakerVolume(int volume) {
        return true;
    }

    public static void enableLoudSpeaker(boolean loud) {
        sLoudSpeaker = loud;
    }

    public static boolean getLoudSpeakerEnabled() {
        return sLoudSpeaker;
    }

    public static boolean enableHardwareDecoder(boolean enable, int codec) {
        return false;
    }

    public static boolean isSupportPlayH265() {
        return false;
    }

    public static boolean setMicVolume(int volume) {
        sMicVolume = volume;
        return true;
    }

    public static int getMicVolume() {
        return sMicVolume;
    }

    public static void attachAudioCapture(YYLiveAudioCapture capture) {
    }

    /** The video publish settings of a play type and level, from the SDK's video configs. */
    public static YYPublishVideoConfig getRemoteVideoConfig(int playType, int mode) {
        VideoEncoderConfig encoder = VideoConfigManager.instance().getVideoEncodeConfigByType(playType, mode);
        YYPublishVideoConfig config = new YYPublishVideoConfig();
        config.encodeResolutionWidth = encoder.mEncodeWidth;
        config.encodeResolutionHeight = encoder.mEncodeHeight;
        return config;
    }

    /** Frames shown, for the native engine's statistics; there is none to tell. */
    public static void onVideoRenderEvent(long callback, ArrayList<VideoRenderNotify> notifies) {
    }
}
