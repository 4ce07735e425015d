/*
 * Stand-in for the live SDK's audio file player (not in the tree), which plays a local file into the
 * published stream. No sound is decoded: open reads the file's length (MediaFile: WAV or MP4/M4A),
 * play advances the position by the looper clock, each volume indication interval reports the play
 * volume with the position and the length, and at the length the player ends (onAudioFilePlayEnd).
 * While it plays, its volume counts in the engine's published stream (YYLiveAPI). Callbacks come on
 * the main looper.
 */
package com.yy.yylivesdk4cloud;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.stub.MediaFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class YYLiveAudioFilePlayer implements Comparable<YYLiveAudioFilePlayer> {
    private static final AtomicInteger sIds = new AtomicInteger();

    public interface IYYLiveAudioFilePlayerCallback {
        void onAudioFileVolume(long volume, long currentMs, long totalMs);

        void onAudioFilePlayEnd();
    }

    private final int mId = sIds.incrementAndGet();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private IYYLiveAudioFilePlayerCallback mNotify;
    private boolean mVolumeIndication;
    private int mInterval = 1000;
    private int mVolume = 100;
    private int mCompensate;
    private long mTotal;
    private long mPosition;
    private long mStartedAt = -1;

    public YYLiveAudioFilePlayer() {
        YYLiveAPI.sharedInstance().mFilePlayers.add(this);
    }

    public void setPlayerNotify(IYYLiveAudioFilePlayerCallback notify) {
        mNotify = notify;
    }

    public void enableVolumeIndication(boolean enable, int interval) {
        mVolumeIndication = enable;
        mInterval = interval;
    }

    /** The delay of the singer's voice against the file, in ms; kept, as no sound is mixed. */
    public void setKaraokeCompensateValue(int value) {
        mCompensate = value;
        YYLiveLog.info("yrtc", "setKaraokeCompensateValue %d", mCompensate);
    }

    public void setPlayVolume(int volume) {
        mVolume = volume;
    }

    int getPlayVolume() {
        return mVolume;
    }

    /** Opens path; 0, or -1 when it cannot be read or its length is not known. */
    public int open(String path) {
        close();
        try {
            long length = MediaFile.lengthMs(Files.readAllBytes(new File(path).toPath()));
            if (length < 0) return -1;
            mTotal = length;
            return 0;
        } catch (IOException e) {
            YYLiveLog.error("yrtc", "open %s: %s", path, e.toString());
            return -1;
        }
    }

    public void play() {
        if (mTotal <= 0 || isPlaying()) return;
        mStartedAt = SystemClock.uptimeMillis();
        tick();
    }

    public void pause() {
        if (!isPlaying()) return;
        mPosition = getCurrentPlayTimeMS();
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
    }

    public void close() {
        pause();
        mTotal = 0;
        mPosition = 0;
    }

    public boolean isPlaying() {
        return mStartedAt >= 0;
    }

    public long getCurrentPlayTimeMS() {
        return isPlaying() ? Math.min(mTotal, mPosition + SystemClock.uptimeMillis() - mStartedAt) : mPosition;
    }

    public long getTotalPlayTimeMS() {
        return mTotal;
    }

    public void destroyAudioFilePlayer() {
        close();
        YYLiveAPI.sharedInstance().mFilePlayers.remove(this);
    }

    @Override
    public int compareTo(YYLiveAudioFilePlayer other) {
        return Integer.compare(mId, other.mId);
    }

    private void tick() {
        long current = getCurrentPlayTimeMS();
        if (current >= mTotal) {
            mPosition = mTotal;
            mStartedAt = -1;
            if (mNotify != null) mNotify.onAudioFilePlayEnd();
            return;
        }
        if (mVolumeIndication && mNotify != null) mNotify.onAudioFileVolume(mVolume, current, mTotal);
        mHandler.postDelayed(mTick, Math.min(mInterval, mTotal - current));
    }
}
