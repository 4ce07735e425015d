/*
 * Stand-in for the video player's native play session (not in the tree, nor its native library),
 * behind VodPlayer. Nothing is decoded and no picture is made:
 * - prepareToPlay/play fetch the media URL over HTTP on a thread of their own and take its length
 *   from the data (MediaFile: WAV, MP4/M4A); they report preparing (state 7), then the total size
 *   and time; play (or resume during preparing) then starts: state playing (2) and the first frame
 *   drawn to the renderer; a URL that fails or whose length is not known gives an error (5010,
 *   state 6).
 * - While playing, the position advances by the looper clock; the played time (5003) is reported
 *   every 500 ms; at the length each loop but the last ends with 5017 and starts again, the last
 *   with state ended (3). pause (4), stop (5) and seekTo (5016) act at once.
 * Messages go to the Callback on the main looper, with the URL as their obj.
 */
package com.yy.transvod.mediafilter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.yy.transvod.api.IVideoRender;
import com.yy.transvod.api.IVodPlayer;
import com.yy.transvod.api.VodConst;
import com.yy.transvod.mediacodec.MediaSample;
import com.yy.transvod.opengles.OpenGLRender;
import com.yy.transvod.opengles.OutputSurfaceView;
import com.yy.transvod.opengles.OutputTextureView;
import com.yy.transvod.utils.TLog;
import com.yy.transvod.yyplayer.YYPlayerProtocol;
import com.yy.yylivesdk4cloud.stub.MediaFile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaPlaySession implements IVodPlayer {
    private static final AtomicInteger sUids = new AtomicInteger();
    private static final int TIME_INTERVAL = 500;

    private final int mUid = sUids.incrementAndGet();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private Callback mCallback;
    private OpenGLRender mRender;
    private String mUrl;
    private int mState = VodConst.PLAYER_READY;
    private boolean mPreparing;
    private boolean mPlayWhenReady;
    private long mLength = -1;
    private long mPosition;
    private long mStartedAt = -1;
    private int mLoops = 1;
    private int mLoop;

    public MediaPlaySession(YYPlayerProtocol.PlayerConfig config) {
    }

    @Override
    public View setup(Context ctx, Object window) {
        if (window instanceof TextureView) mRender = new OutputTextureView(ctx, (View) window, 0);
        else if (window instanceof SurfaceView) mRender = new OutputSurfaceView(ctx, (View) window, 0);
        return mRender == null ? null : mRender.getView();
    }

    @Override
    public void replaceView(Context ctx, Object window) {
        if (mRender == null) setup(ctx, window);
        else mRender.replaceView(window);
    }

    @Override
    public void prepareToPlay(String url) {
        load(url, false);
    }

    @Override
    public void play(String url) {
        if (url.equals(mUrl) && (mPreparing || mLength >= 0)) resume();
        else load(url, true);
    }

    private void load(final String url, boolean play) {
        stopTicking();
        mUrl = url;
        mLength = -1;
        mPosition = 0;
        mLoop = 0;
        mPreparing = true;
        mPlayWhenReady = play;
        if (mRender != null) mRender.setMediaSource(url);
        setState(VodConst.PLAYER_PREPARING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final byte[] data = fetch(url);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(mUrl)) prepared(data);
                    }
                });
            }
        }, "MediaPlaySession" + mUid).start();
    }

    private static byte[] fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toByteArray();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            TLog.error(null, "fetch " + url + ": " + e);
            return null;
        }
    }

    private void prepared(byte[] data) {
        mPreparing = false;
        mLength = data == null ? -1 : MediaFile.lengthMs(data);
        if (mLength < 0) {
            send(VodConst.MET_CALLBACK_PLAYER_ERROR, VodConst.TR_ERR_READ_HEADER, 0);
            setState(VodConst.PLAYER_ERROR);
            return;
        }
        send(VodConst.MET_CALLBACK_PLAYER_RESOURCE_TOTAL_SIZE, data.length, 0);
        send(VodConst.MET_CALLBACK_PLAYER_TOTAL_TIME, (int) mLength, 0);
        if (mPlayWhenReady) start();
    }

    private void start() {
        mStartedAt = SystemClock.uptimeMillis();
        setState(VodConst.PLAYER_PLAYING);
        if (mRender != null) mRender.draw(new MediaSample(mPosition));
        mHandler.postDelayed(mTick, TIME_INTERVAL);
    }

    private long position() {
        return mStartedAt < 0 ? mPosition : Math.min(mLength, mPosition + SystemClock.uptimeMillis() - mStartedAt);
    }

    private void tick() {
        long position = position();
        if (position < mLength) {
            send(VodConst.MET_CALLBACK_PLAYER_PLAYED_TIME_CHANGE, (int) position, 0);
            mHandler.postDelayed(mTick, Math.min(TIME_INTERVAL, mLength - position));
            return;
        }
        mPosition = 0;
        if (mLoops <= 0 || ++mLoop < mLoops) {
            send(VodConst.MET_CALLBACK_PLAYER_END_ONE_LOOP, 0, 0);
            mStartedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, TIME_INTERVAL);
        } else {
            mStartedAt = -1;
            setState(VodConst.PLAYER_ENDED);
        }
    }

    private void stopTicking() {
        mPosition = position();
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
    }

    private void send(int what, int arg1, int arg2) {
        Callback callback = mCallback;
        if (callback != null) callback.handleMessage(Message.obtain(null, what, arg1, arg2, mUrl));
    }

    @Override
    public void pause() {
        mPlayWhenReady = false;
        if (mState != VodConst.PLAYER_PLAYING) return;
        stopTicking();
        setState(VodConst.PLAYER_PAUSED);
    }

    @Override
    public void resume() {
        if (mPreparing) mPlayWhenReady = true;
        else if (mLength >= 0 && mState != VodConst.PLAYER_PLAYING) {
            if (mState == VodConst.PLAYER_ENDED) mLoop = 0;
            start();
        }
    }

    @Override
    public void stop() {
        mPlayWhenReady = false;
        stopTicking();
        mPosition = 0;
        if (mState == VodConst.PLAYER_PLAYING || mState == VodConst.PLAYER_PAUSED) setState(VodConst.PLAYER_STOPPED);
    }

    @Override
    public void seekTo(long position) {
        boolean playing = mStartedAt >= 0;
        stopTicking();
        mPosition = Math.max(0, Math.min(position, mLength));
        if (playing) {
            mStartedAt = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, TIME_INTERVAL);
        }
        send(VodConst.MET_CALLBACK_PLAYER_SEEK_FINISH, (int) mPosition, 0);
    }

    @Override
    public void setNumberOfLoops(int loops) {
        mLoops = loops;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        mState = state;
        send(VodConst.MET_CALLBACK_PLAYER_STATE_CHANGE, state, 0);
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public IVideoRender getVideoRender() {
        return mRender;
    }

    @Override
    public int getUid() {
        return mUid;
    }

    @Override
    public boolean isPreparing() {
        return mPreparing;
    }

    @Override
    public void resetPreparing() {
        mPreparing = false;
    }

    @Override
    public boolean isCacheComplete(String url) {
        return url.equals(mUrl) && mLength >= 0;
    }

    @Override
    public void release() {
        stop();
        mCallback = null;
        if (mRender != null) mRender.release();
    }

    @Override
    public void clearRender() {
    }

    @Override
    public String getMeta(int param) {
        return "";
    }

    @Override
    public void surfaceCreated() {
    }

    @Override
    public void surfaceChanged(int width, int height) {
    }

    @Override
    public void surfaceDestroyed() {
    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void pausePrepareData(boolean pause) {
    }

    @Override
    public void resetSeekTime() {
    }

    @Override
    public int getNetCodec() {
        return 0;
    }

    @Override
    public void removeCurrentCache() {
    }

    @Override
    public void removeAllCache() {
    }

    @Override
    public void setCacheTime(int maxCacheTimeMs, int minCacheTimeMs) {
    }

    @Override
    public void updateCacheMinInterval(int minInterval) {
    }

    @Override
    public void updateConfigMultiDomain(Map<String, Set<String>> domainMap) {
    }

    @Override
    public void invalidate() {
    }
}
