/*
 * Stand-in for the live SDK's event handler interface (not in the tree), with the callbacks that
 * YYLiveRtcEngine raises and the app implements.
 */
package com.yy.yylivesdk4cloud;

public interface YYLiveRtcEventHandler {

    /** One speaker of a played stream: uid, volume (0-100) and the stream's pts. */
    class AudioVolumeInfo {
        public String uid;
        public int volume;
        public int pts;
    }

    class RtcStats {
        public int temp;
    }

    void onJoinChannelSuccess(String channel, String uid, int elapsed);

    void onLeaveChannel(RtcStats status);

    void onUserJoined(String uid, int elapsed);

    void onUserOffline(String uid, int reason);

    void onUserBanned(boolean status);

    void onRequestToken();

    void onTokenPrivilegeWillExpire(byte[] token);

    void onSdkAuthResult(int result);

    void onBizAuthResult(boolean bPublish, int result);

    void onNetworkQuality(String uid, int txQuality, int rxQuality);

    void didAudioMuted(String uid, boolean muted);

    void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume);

    void onCaptureVolumeIndication(int totalVolume, int cpt, int micVolume);

    void onAudioPlayData(byte[] data, long cpt, long pts, String uid, long duration);

    void onAudioRenderPcmData(byte[] data, int dataSize, long duration, int sampleRate, int channel);

    void onAudioCapturePcmData(byte[] data, int dataSize, int sampleRate, int channel);

    void onAudioPlaySpectrumData(byte[] data);

    void onAudioQuality(String uid, int quality, short delay, short lost);

    void onAudioRouteChanged(int routing);

    void onSendAppMsgDataFailedStatus(int status);

    void onRecvUserAppMsgData(byte[] data, String uid);

    void onConnectionLost();

    void onConnectionInterrupted();

    void onError(int error);
}
