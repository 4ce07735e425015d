/*
 * Stand-in for the live SDK's native engine (its Java entry YYLiveAPI and the engine behind it, not in
 * the tree): this process's member of the media rooms of MediaServer. No sound is made or captured.
 *
 * - joinMedia joins the room of the channel set by YYLiveNative.setChannelName with the token of
 *   updateToken; playing the channel's group (YYLiveNative.startPlayStreams) answers "playing"
 *   (notification 2, status 0: joined), stopping it "stopped" (status 2: left); leaveMedia leaves.
 * - startPublishAudio publishes this member's stream. It mixes the mic, while the mic is captured
 *   (audio source type 2), with the playing file players: its volume is the sum of theirs, at most
 *   100.
 * - Every capture interval: while the mic is captured and published, the mic volume and the stream's
 *   cpt (4); with audio data indication on, the cpt of each stream heard (14). Every play interval:
 *   the volumes of the streams heard (5), muted ones left out, after the int uid of each new speaker
 *   (9). The intervals run on the main looper.
 * - sendUserAppMsgData sends the data in the published stream to the channel's other members (17
 *   on their side); with no stream published it fails (18).
 */
package com.yy.yylivesdk4cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.yylivesdk4cloud.audio.IAudioFrameObserver;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.stub.MediaServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class YYLiveAPI {
    private static final YYLiveAPI INSTANCE = new YYLiveAPI();
    static final int MIC_SOURCE = 2;

    private final Handler mTicker = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private final YYLivePlayer mPlayer = new YYLivePlayer();
    private final YYLivePublisher mPublisher = new YYLivePublisher();
    final List<YYLiveAudioFilePlayer> mFilePlayers = new CopyOnWriteArrayList<>();
    private final Set<Long> mMuted = Collections.synchronizedSet(new HashSet<Long>());
    private final Set<Long> mAnnounced = Collections.synchronizedSet(new HashSet<Long>());

    private volatile Handler mNotify;
    private volatile String mChannel = "";
    private volatile byte[] mToken = new byte[0];
    private volatile EngineMember mMember;
    private volatile boolean mAllMuted;
    private volatile boolean mDataIndication;
    private int mPlayInterval = 1000;
    private int mCaptureInterval = 100;
    private long mTicks;
    private String mVersion = "";

    public static YYLiveAPI sharedInstance() {
        return INSTANCE;
    }

    public static void enableLog(boolean enable, int level, String path, IYYLogCallback callback) {
        YYLiveLog.setCallback(enable ? callback : null);
    }

    public void initWithAppId(int appId, long sceneId, Context context) {
        mVersion = "stand-in appId=" + appId;
    }

    public void deInit() {
        leaveMedia();
        mNotify = null;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setSceneId(long sceneId) {
    }

    public void setChannelProfile(int profile) {
    }

    public void enableLowLatency(boolean enable) {
    }

    public void setAreaType(int type) {
    }

    public void registerNotificationHandler(Handler handler) {
        mNotify = handler;
    }

    public void updateToken(byte[] token) {
        mToken = token == null ? new byte[0] : token;
        EngineMember member = mMember;
        if (member != null) member.token = mToken;
    }

    public void joinMedia(long uid) {
        join(uid);
    }

    public void joinMedia(String uid, long a, long b) {
        join(Long.parseLong(uid));
    }

    private void join(long uid) {
        leaveMedia();
        mMember = MediaServer.get().join(new EngineMember(mChannel, uid, mToken));
        mTicker.postDelayed(mTick, mCaptureInterval);
    }

    public void setUserRole(int role) {
    }

    public void leaveMedia() {
        EngineMember member = mMember;
        mMember = null;
        if (member != null) member.leave();
        mTicker.removeCallbacks(mTick);
        mAnnounced.clear();
    }

    public YYLivePlayer getPlayer() {
        return mPlayer;
    }

    public YYLivePublisher getPublisher() {
        return mPublisher;
    }

    public void setPlayVolumeInterval(int interval, int moreThanThd, int lessThanThd) {
        mPlayInterval = interval;
    }

    public void setCaptureVolumeInterval(int interval, int moreThanThd, int lessThanThd) {
        mCaptureInterval = interval;
    }

    public boolean startAudioSaver(String fileName, int saverMode, int fileMode) {
        return false;
    }

    public boolean stopAudioSaver() {
        return false;
    }

    public void setExternalAudioProcessor(long processor) {
    }

    public void enableAudioPlaySpectrum(boolean enable) {
    }

    public void setAudioPlaySpectrumInfo(int freqNum, int interval) {
    }

    public void enableAudioDataIndication(boolean enable) {
        mDataIndication = enable;
    }

    public void enableCapturePcmDataCallBack(boolean enable, int sampleRate, int channel) {
    }

    public boolean enableRenderPcmDataCallBack(boolean enable, int sampleRate, int channel) {
        return false;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        return 0;
    }

    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    public int setPlaybackAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    public void sendUserAppMsgData(byte[] data) {
        EngineMember member = mMember;
        if (member == null || !member.send(data)) post(18, new YYLiveNotification.AppMsgDataFailedStatus(1));
    }

    /** The channel of the next join (YYLiveNative.setChannelName). */
    public void setChannel(String channel) {
        mChannel = channel;
    }

    /** Playing the channel's group: the engine is in the room. */
    public void playGroup(boolean play) {
        YYLiveStream stream = new YYLiveStream();
        stream.streamName = "g_" + mChannel;
        post(2, new YYLiveNotification.PlayStatusInfo(stream, play && mMember != null ? 0 : 2));
    }

    void publish(boolean publish) {
        EngineMember member = mMember;
        if (member == null) return;
        if (publish) member.publish(0);
        else member.stopPublish();
    }

    public void mute(boolean mute, Long uid) {
        if (uid == null) mAllMuted = mute;
        else if (mute) mMuted.add(uid);
        else mMuted.remove(uid);
    }

    private void post(int what, Object obj) {
        Handler handler = mNotify;
        if (handler != null) Message.obtain(handler, what, obj).sendToTarget();
    }

    private void tick() {
        EngineMember member = mMember;
        if (member == null) return;
        mTicks++;
        if (member.isPublishing() && mPublisher.isMicCaptured()) {
            post(4, new YYLiveNotification.YYAudioCaptureVolume(mPublisher.getMicVolume(), member.cpt(), mPublisher.getMicVolume()));
        }
        List<MediaServer.Member> heard = new ArrayList<>();
        for (MediaServer.Member other : MediaServer.get().members(member.channel)) {
            if (other != member && other.isPublishing() && !mAllMuted && !mMuted.contains(other.uid)) heard.add(other);
        }
        if (mDataIndication) {
            for (MediaServer.Member other : heard) {
                post(14, new YYLiveNotification.AudioDataInfo(other.uid, (int) other.cpt(), (int) other.cpt(), mCaptureInterval, null));
            }
        }
        if (mTicks * mCaptureInterval % mPlayInterval < mCaptureInterval) {
            Map<Long, YYLiveNotification.YYVolumeInfo> volumes = new HashMap<>();
            for (MediaServer.Member other : heard) {
                if (mAnnounced.add(other.uid)) {
                    post(9, new YYLiveNotification.UidInt2String((int) other.uid, Long.toString(other.uid)));
                }
                if (other.volume() > 0) {
                    volumes.put(other.uid, new YYLiveNotification.YYVolumeInfo(Collections.singletonList(other.uid), other.volume(), other.cpt()));
                }
            }
            if (!volumes.isEmpty()) post(5, new YYLiveNotification.AudioVolumeInfo(volumes));
        }
        mTicker.postDelayed(mTick, mCaptureInterval);
    }

    /** This engine in its media room: its stream mixes the mic and the playing file players; data it receives is notified. */
    private class EngineMember extends MediaServer.Member {
        EngineMember(String channel, long uid, byte[] token) {
            super(channel, uid, token);
        }

        @Override
        public int volume() {
            int volume = mPublisher.isMicCaptured() ? mPublisher.getMicVolume() : 0;
            for (YYLiveAudioFilePlayer player : mFilePlayers) {
                if (player.isPlaying()) volume += player.getPlayVolume();
            }
            return Math.min(100, volume);
        }

        @Override
        protected void receive(long from, byte[] data) {
            post(17, new YYLiveNotification.UserAppMsgData(from, data));
        }
    }
}
