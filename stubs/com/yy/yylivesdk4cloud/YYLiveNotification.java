/*
 * Stand-in for the live SDK's notification objects (not in the tree): what the native engine posts to
 * the handler that YYLiveRtcEngine registers, by message what (YYLiveRtcEngine.NotificationHandler
 * says which). The engine stand-in (YYLiveAPI) makes those of joins, volumes, play data, app data and
 * mic capture; the others are here with what YYLiveRtcEngine reads of them.
 */
package com.yy.yylivesdk4cloud;

import java.util.List;
import java.util.Map;

public class YYLiveNotification {

    /** 9: the int uid the engine uses for a string uid */
    public static class UidInt2String {
        private final int uidInt;
        private final String uidString;

        public UidInt2String(int uidInt, String uidString) {
            this.uidInt = uidInt;
            this.uidString = uidString;
        }

        public int getUidInt() { return uidInt; }

        public String getUidString() { return uidString; }
    }

    /** 2: play status of the subscribed streams, 0 started (joined), 2 stopped (left) */
    public static class PlayStatusInfo {
        private final YYLiveStream stream;
        private final int status;

        public PlayStatusInfo(YYLiveStream stream, int status) {
            this.stream = stream;
            this.status = status;
        }

        public YYLiveStream getStream() { return stream; }

        public int getStatus() { return status; }
    }

    /** The volume of one played stream and the uids speaking in it. */
    public static class YYVolumeInfo {
        public List<Long> mActualSpeakerUidList;
        public int mVolume;
        public long mPts;

        public YYVolumeInfo(List<Long> speakers, int volume, long pts) {
            mActualSpeakerUidList = speakers;
            mVolume = volume;
            mPts = pts;
        }
    }

    /** 5: the volumes of the played streams, by stream id */
    public static class AudioVolumeInfo {
        private final Map<Long, YYVolumeInfo> volumeInfos;

        public AudioVolumeInfo(Map<Long, YYVolumeInfo> volumeInfos) {
            this.volumeInfos = volumeInfos;
        }

        public Map<Long, YYVolumeInfo> getVolumeInfos() { return volumeInfos; }
    }

    /** 14: audio played of a uid's stream, with the stream's capture timestamp (cpt) */
    public static class AudioDataInfo {
        private final long uid;
        private final int cpt;
        private final int pts;
        private final int duration;
        private final byte[] data;

        public AudioDataInfo(long uid, int cpt, int pts, int duration, byte[] data) {
            this.uid = uid;
            this.cpt = cpt;
            this.pts = pts;
            this.duration = duration;
            this.data = data;
        }

        public long getUid() { return uid; }

        public int getCpt() { return cpt; }

        public int getPts() { return pts; }

        public int getDuration() { return duration; }

        public byte[] getData() { return data; }
    }

    /** 17: app data a uid sent in its audio stream */
    public static class UserAppMsgData {
        private final long uid;
        private final byte[] data;

        public UserAppMsgData(long uid, byte[] data) {
            this.uid = uid;
            this.data = data;
        }

        public long getUid() { return uid; }

        public byte[] getData() { return data; }
    }

    /** 18: app data that could not be sent */
    public static class AppMsgDataFailedStatus {
        private final int failedStatus;

        public AppMsgDataFailedStatus(int failedStatus) {
            this.failedStatus = failedStatus;
        }

        public int getFailedStatus() { return failedStatus; }
    }

    /** 4: the captured mic volume and the capture timestamp of the published stream */
    public static class YYAudioCaptureVolume {
        public int mVolume;
        public long mCpt;
        public int mMicVolume;

        public YYAudioCaptureVolume(int volume, long cpt, int micVolume) {
            mVolume = volume;
            mCpt = cpt;
            mMicVolume = micVolume;
        }
    }

    public static class BizAuthResult {
        YYLiveStream authStream;
        YYLiveGroup authGroup;
        int bizAuthResult;
        boolean publishAuth;

        public YYLiveStream getAuthStream() { return authStream; }

        public YYLiveGroup getAuthGroup() { return authGroup; }

        public int getBizAuthResult() { return bizAuthResult; }

        public boolean isPublishAuth() { return publishAuth; }
    }

    public static class SdkAuthResult {
        int appId;
        long uid;
        int sdkAuthResult;

        public int getAppId() { return appId; }

        public long getUid() { return uid; }

        public int getSdkAuthResult() { return sdkAuthResult; }
    }

    public static class PublishStatusInfo {
        String streamName;
        int status;

        public String getStreamName() { return streamName; }

        public int getStatus() { return status; }
    }

    public static class PublishRunTimeInfo {
    }

    public static class InitiateHttpsRequest {
        String reqUrl;
        int target;

        public String getReqUrl() { return reqUrl; }

        public int getTarget() { return target; }
    }

    public static class AudioRenderPcmData {
        byte[] data;
        int dataSize;
        long duration;
        int sampleRate;
        int channel;

        public byte[] getData() { return data; }

        public int getDataSize() { return dataSize; }

        public long getDuration() { return duration; }

        public int getSampleRate() { return sampleRate; }

        public int getChannel() { return channel; }
    }

    public static class AudioCapturePcmData {
        byte[] data;
        int dataSize;
        int sampleRate;
        int channel;

        public byte[] getData() { return data; }

        public int getDataSize() { return dataSize; }

        public int getSampleRate() { return sampleRate; }

        public int getChannel() { return channel; }
    }

    public static class AudioPlaySpectrumData {
        byte[] data;

        public byte[] getData() { return data; }
    }

    public static class UserJoined {
        long uid;

        public long getUid() { return uid; }
    }

    public static class UserOffline {
        long uid;
        int reason;

        public long getUid() { return uid; }

        public int getReason() { return reason; }
    }

    public static class UserMuteAudio {
        long uid;
        boolean muted;

        public long getUid() { return uid; }

        public boolean isMuted() { return muted; }
    }

    public static class NetworkQuality {
        long uid;
        int txQuality;
        int rxQuality;

        public long getUid() { return uid; }

        public int getTxQuality() { return txQuality; }

        public int getRxQuality() { return rxQuality; }
    }
}
