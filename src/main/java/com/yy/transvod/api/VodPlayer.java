/*
 * Wraps a media play session behind the player protocol and turns the session's numbered callback
 * messages into MsgParamsEventArgs records for the app's message listener. doInit creates the
 * session and registers this object as the callback for both the session and its video render. App
 * calls are passed on to the session after a null check. Session callbacks arrive in
 * handleMessage, which updates the cached time and size fields and posts typed records to a
 * main-looper handler. That handler drops stale or filtered records, handles errors and end of
 * play, and passes the rest to the listener. Posting and releasePlayer both lock on this while
 * touching the handler field.
 */
package com.yy.transvod.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.transvod.mediafilter.MediaPlaySession;
import com.yy.transvod.utils.LightService;
import com.yy.transvod.utils.TLog;
import com.yy.transvod.yyplayer.MsgParamsEventArgs;
import com.yy.transvod.yyplayer.OnMessageListenerWrapper;
import com.yy.transvod.yyplayer.OnPlayerStatisticsListener;
import com.yy.transvod.yyplayer.PlayerStatisticsInfo;
import com.yy.transvod.yyplayer.PlayerStatisticsInfoWrapper;
import com.yy.transvod.yyplayer.YYPlayerProtocol;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives render callbacks (first frame, EGL failure) and session callbacks (handleMessage), and
 * serves the app through YYPlayerProtocol.
 */
public class VodPlayer
        implements IVideoRender.Callback, IVodPlayer.Callback, YYPlayerProtocol {

    private final String mTag = "VodPlayer";
    /**
     * Starts as the object hash code, which the create log in doInit uses, and is replaced by the
     * session's UID at the end of doInit.
     */
    private int mPlayerUID = hashCode();    // 播放控件UID
    private IVodPlayer mVodPlayer = null;
    private String mMediaSource = null;

    /**
     * The only message code handled by mHandler; each such message carries a MsgParamsEventArgs in
     * obj.
     */
    private static final int MSG_CALLBACK_MAIN_LOOPER = 1;
    private Handler mHandler = null;

    /**
     * Both listeners are held weakly, so the player does not keep them alive. A listener that has
     * been collected counts as not set.
     */
    private WeakReference<OnMessageListenerWrapper>    mMsgListener = new WeakReference<OnMessageListenerWrapper>(null);
    private WeakReference<OnPlayerStatisticsListener>  mPlayerStatsListener = new WeakReference<OnPlayerStatisticsListener>(null);

    /**
     * Set once the first-frame records have been posted for the current media.
     * innerPlayerTotalTime and replaceView clear it, so onFirstFramePresented fires once per new
     * total time or new view.
     */
    private AtomicBoolean mFirstFrameUpdated = new AtomicBoolean(false);

    private PlayerStatisticsInfo  mStatisticsInfo = new PlayerStatisticsInfo();

    /**
     * Cached from session messages in handleMessage; getTime, getLength and getMeta read them, and
     * they fill the param fields of progress and end records. stopPlay clears all four, and
     * playUrl clears them when the URL changes.
     */
    private int mTotalSize = 0;
    private int mTotalTime = 0;
    private int mPlayedTime = 0;
    private int mCacheTime = 0;

    /**
     * Counters used only in the release log, to compare records posted with records handled on the
     * main thread.
     */
    private int mSendMsgCnt = 0;
    private int mHandleMsgCnt = 0;

    /**
     * Set by setTime in states 2 and 4 and cleared by message 5016 or stopPlay. While it is set,
     * the main handler drops progress records of type 3.
     */
    private boolean mIsSeeking = false;

    /**
     * Returns a bare session with no wrapper, so none of this class's message translation or
     * filtering applies.
     */
    public static IVodPlayer alloc() {
        return new MediaPlaySession(null);
    }

    public static IVodPlayer alloc(PlayerConfig config) {
        return new MediaPlaySession(config);
    }

    private VodPlayer() {
    }

    public VodPlayer(Context context, Bundle playerConfig, Object obj) {
        doInit(context, playerConfig, obj, null);
    }

    public VodPlayer(Context context, Bundle playerConfig, Object obj, PlayerConfig config) {
        doInit(context, playerConfig, obj, config);
    }

    /**
     * The render callback is registered only if setup produced a render; replaceView registers it
     * again later for a new render.
     */
    private void doInit(Context context, Bundle playerConfig, Object obj, PlayerConfig config) {
        TLog.info(this, String.format("========== VodPlayer ========== create(%d)", mPlayerUID));

        mVodPlayer = new MediaPlaySession(config);
        mVodPlayer.setCallback(this);
        mVodPlayer.setup(context, obj);
        if (mVodPlayer.getVideoRender() != null) { mVodPlayer.getVideoRender().setCallback(this); }

        // Runs on the main thread. Every record posted by handleMessage, onFirstFramePresented and
        // onEglSetupFailed passes through this filter before reaching the listener.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                mHandleMsgCnt++;
                switch (msg.what) {
                    case MSG_CALLBACK_MAIN_LOOPER: {
                        MsgParamsEventArgs msgParams = (MsgParamsEventArgs)msg.obj;
                        OnMessageListenerWrapper msgListener = mMsgListener.get();
                        if (msgListener != null) {
                            // Type 14 is produced only by innerPlayerStatics when no statistics
                            // listener is set. It is logged here and never forwarded.
                            if (msgParams.type == 14) {
                                TLog.warn(this, "OnPlayerStatisticsListener is not set!!!");
                                break;
                            }
                            // seek过程中忽略进度消息
                            if ((3 == msgParams.type) && mIsSeeking) {
                                break;
                            }
                            // Error and end handling runs before the source check below, so it
                            // takes effect even for a record that is then dropped as expired.
                            if (7 == msgParams.type || 17 == msgParams.type) {
                                innerMsgPlayerError(msgParams);
                            } else if (6 == msgParams.type) {
                                innerMsgPlayerEnd();
                            }

                            // A record is delivered only when its param3 equals the current
                            // source. For example, after playUrl switches from URL A to URL B, a
                            // late progress record tagged with A is logged and dropped. Types 18
                            // and 23 are exempt from this check.
                            if (msgParams.param3 != null && msgParams.param3.compareTo(mMediaSource) == 0) {
                                msgListener.handleMsg(msgParams);
                            } else if (18 == msgParams.type || 23 == msgParams.type) {
                                msgListener.handleMsg(msgParams);
                            } else {
                                TLog.warn(this, String.format("msg(%d, %d, %d) is expired, ignore this.",
                                        msgParams.type, msgParams.param1, msgParams.param2));
                            }
                        }
                    }
                    break;
                }
            }
        };

        mPlayerUID = mVodPlayer.getUid();
    }

    /**
     * Always stops the session first. Type 7 also removes the current cache entry. Type 17 changes
     * codec settings in the shared VodConfig instance, depending on whether getNetCodec returns
     * 2000 or 2002, and then replays the same source, so the change also applies to later plays.
     */
    private void innerMsgPlayerError(MsgParamsEventArgs msgParams) {
        if (mVodPlayer != null) {
            mVodPlayer.stop();
            if(msgParams.type == 7) {
                mVodPlayer.removeCurrentCache();
            }
            if (msgParams.type == 17) {
                if (mVodPlayer.getNetCodec() == 2000) {
                    VodConfig.getInstance().setCodecType(true, 2);
                    VodConfig.getInstance().setCodecType(false, 2);
                } else if (mVodPlayer.getNetCodec() == 2002) {
                    VodConfig.getInstance().setHardH265DecodeEnable(false);
                }
                mVodPlayer.play(this.mMediaSource);
            }
        }
    }

    /**
     * Forces session state 4 or 5 to 3, the state that innerPlayerStateChange reports as end (type
     * 6). Other states are left as they are.
     */
    private void innerMsgPlayerEnd() {
        if (mVodPlayer != null) {
            int playState = mVodPlayer.getState();
            TLog.warn(this,  mPlayerUID + " xielinbo end with state = " + playState);

            if (playState == 4 || playState == 5) {
                mVodPlayer.setState(3);
            }
        }
    }

    @Override
    public void removeAllCache() {
        if (mVodPlayer != null) {
            mVodPlayer.removeAllCache();
        }
    }

    @Override
    public int getPlayerUID() {
        return mPlayerUID;
    }

    @Override
    public void initPlayerStatistics(int id, long times, String vendor, int id2, String info) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    /**
     * Records the source before preparing so that records tagged with this URL pass the main
     * handler's source check. It resets statistics but not the cached time and size fields. A null
     * or empty URL is ignored.
     */
    @Override
    public void prepareToPlayUrl(String mediaUrl) {
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, prepareToPlayUrl return");
            return;
        }

        TLog.info(this, mPlayerUID + " enter. " + mediaUrl);
        if (mediaUrl == null || mediaUrl.length() == 0) {
            return;
        }

        this.mMediaSource = mediaUrl;
        mStatisticsInfo.init();

        if (mVodPlayer == null) {
            TLog.error(this, "player is null, prepareToPlayUrl return false");
        } else {
            mVodPlayer.prepareToPlay(this.mMediaSource);
        }
    }


    @Override
    public void playUrl(String mediaUrl, boolean bReset) {
        TLog.info(this, mPlayerUID + " enter. " + mediaUrl);
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, playUrl return false");
            return;
        }

        if (mediaUrl == null || mediaUrl.length() == 0) {
            return;
        }

        // Start time for the cost log at the end of the method.
        long preTime = System.currentTimeMillis();

        // A URL whose content differs from the current source counts as new. It resets preparing
        // and clears the time and size counters.
        if (!mediaUrl.equals(this.mMediaSource)) {
            mVodPlayer.resetPreparing();
            this.mTotalTime = 0;
            this.mCacheTime = 0;
            this.mPlayedTime = 0;
            this.mTotalSize = 0;
        }

        // The source is set before play so that the new session's records pass the source check in
        // the main handler. Statistics are reset for every call, including replays of the same
        // URL.
        this.mMediaSource = mediaUrl;
        mStatisticsInfo.init();

        mVodPlayer.play(this.mMediaSource);

        TLog.info(this, mPlayerUID + " playUrl cost " + (System.currentTimeMillis() - preTime));
    }

    @Override
    public void playUrl(String mediaUrl) {
        playUrl(mediaUrl, false);
    }

    @Override
    public void play() {
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, play return");
            return;
        }

        TLog.info(this, mPlayerUID + " enter.");

        if (mVodPlayer != null) {
            // Resumes the existing session; it does not start a new source.
            mVodPlayer.resume();
        }

        if (mFirstFrameUpdated.get() && mCacheTime > 0) {
            onFirstFramePresented(mMediaSource);
        }
    }

    @Override
    public void setNumberOfLoops(int uLoops) {
        TLog.info(this, mPlayerUID + " enter.  setNumberOfLoops: " + uLoops);
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, setNumberOfLoops return false");
            return;
        }

        mVodPlayer.setNumberOfLoops(uLoops);
    }

    @Override
    public void setTime(long nTime) {
        TLog.info(this, mPlayerUID + " enter.  setTime: " + nTime);
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, setTime return false");
            return;
        }

        // The seeking flag is set only when the state is 2 or 4. In other states the seek still
        // goes to the session, but progress records are not suppressed.
        int state = mVodPlayer.getState();
        if (state == 2 || state == 4) {
            TLog.info(this, mPlayerUID + "==>  enter Seeking");
            mIsSeeking = true;
        }

        mVodPlayer.seekTo(nTime);
    }

    @Override
    public void setOnMessageWrapperListener(OnMessageListenerWrapper listener) {
        mMsgListener = new WeakReference<OnMessageListenerWrapper>(listener);
    }

    @Override
    public void setOnPlayerStatisticsListener(OnPlayerStatisticsListener listener) {
        mPlayerStatsListener = new WeakReference<OnPlayerStatisticsListener>(listener);
    }

    @Override
    public boolean initPlayerLog(String logPath, String logLeval) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented. " + logPath + ", " + logLeval);
        return false;
    }

    /**
     * Returns the played time cached from the last 5003 message. It is zero before total time is
     * known and after stop or end.
     */
    @Override
    public long getTime() {
        return mPlayedTime;
    }

    @Override
    public long getLength() {
        return mTotalTime;
    }

    /**
     * A preparing session counts as not playing even in state 2; otherwise only state 2 counts as
     * playing.
     */
    @Override
    public boolean isPlaying() {
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, isPlaying return false");
            return false;
        }

        TLog.info(this, "isPlaying() = " + mVodPlayer.getState());
        if(mVodPlayer.isPreparing()) {
            return false;
        }

        return mVodPlayer.getState() == 2;
    }

    @Override
    public void pausePlay() {
        TLog.info(this, mPlayerUID + " enter.");
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    /**
     * Clears the cached times, size and seeking flag, but keeps the source and the first-frame
     * flag.
     */
    @Override
    public void stopPlay() {
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, stopPlay return");
            return;
        }

        TLog.info(this, mPlayerUID + " enter.");

        mVodPlayer.stop();
        this.mTotalTime = 0;
        this.mCacheTime = 0;
        this.mPlayedTime = 0;
        this.mTotalSize = 0;
        mIsSeeking = false;
    }

    /**
     * Stops and releases the session, then shuts down the LightService singleton. Afterwards the
     * null checks turn most methods into no-ops.
     */
    @Override
    public void releasePlayer() {
        TLog.info(this, mPlayerUID + " enter.");
        if (mVodPlayer == null) {
            TLog.error(this, "player is null, releasePlayer return false");
            return;
        }
        mVodPlayer.stop();
        mVodPlayer.release();
        LightService.getInstance().shutdown();

        // The handler is cleared under the same lock that every posting path holds. A post racing
        // with release either lands before the queue is cleared or sees null and is skipped.
        synchronized (this) {
            // The null token removes every pending record and the metadata Runnable queued by
            // onFirstFramePresented.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        mVodPlayer = null;
        mMsgListener = null;
        mStatisticsInfo = null;

        TLog.info(this, String.format("sendMsg:%d, handleMsg:%d", mSendMsgCnt, mHandleMsgCnt));
        TLog.info(this, String.format("========== VodPlayer ========== destroy(%d)", mPlayerUID));
    }

    @Override
    public void setVolume(int volume) {
        TLog.info(this, mPlayerUID + "volume:" + volume + " enter.");
        if (mVodPlayer != null) {
            mVodPlayer.setVolume(volume);
        }
    }

    @Override
    public boolean isCacheComplete(String mediaUrl) {
        return mVodPlayer != null ? mVodPlayer.isCacheComplete(mediaUrl) : false;
    }

    @Override
    public String getPlayingUrl() {
        TLog.info(this, mPlayerUID + " enter.");
        return this.mMediaSource;
    }

    @Override
    public void setCacheMode(int cacheMode) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setCyclePlay(boolean b) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setRate(float fRate) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public PlayerStatisticsInfoWrapper getPlayerStatisticsInfoWrapper() {
        return new PlayerStatisticsInfoWrapper(mStatisticsInfo);
    }

    @Override
    public void releaseCacheThread() {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setFullViewMode(boolean enable, boolean flip) {
        setFullViewMode(enable, flip, false);
    }

    /**
     * Writes the modes into the shared VodConfig, then applies them to the render by reading them
     * back. enable gives display mode 2 and otherwise 0; flip gives rotate mode 3 and otherwise 0;
     * rotate gives orientate mode 1 and otherwise 0.
     */
    @Override
    public void setFullViewMode(boolean enable, boolean flip, boolean rotate) {
        TLog.info(this, mPlayerUID + " enter.");

        VodConfig cfg = VodConfig.getInstance();
        cfg.setDisplayMode(enable ? 2 : 0);
        cfg.setRotateMode(flip ? 3 : 0);
        cfg.setOrientateMode(rotate ? 1 : 0);

        if (mVodPlayer != null && mVodPlayer.getVideoRender() != null) {
            mVodPlayer.getVideoRender().setMode(cfg.getDisplayMode(), cfg.getRotateMode(), cfg.getOrientateMode());
        }
    }

    @Override
    public void setDisplayMode(int mode) {
        if (mVodPlayer != null && mVodPlayer.getVideoRender() != null) {
            mVodPlayer.getVideoRender().setDisplayMode(mode);
        }
    }

    @Override
    public void setRotateMode(int mode) {
        if (mVodPlayer != null && mVodPlayer.getVideoRender() != null) {
            mVodPlayer.getVideoRender().setRotateMode(mode);
        }
    }

    @Override
    public void setOrientateMode(int mode) {
        if (mVodPlayer != null && mVodPlayer.getVideoRender() != null) {
            mVodPlayer.getVideoRender().setOrientateMode(mode);
        }
    }

    @Override
    public void setClearColor(float red, float green, float blue, float alpha) {
        if (mVodPlayer != null && mVodPlayer.getVideoRender() != null) {
            mVodPlayer.getVideoRender().setClearColor(red, green, blue, alpha);
        }
    }

    @Override
    public void setNetworkCaching(int cacheTime) {
        TLog.info(this, mPlayerUID + " enter.");
        // The cache time goes to the session with a fixed second argument of 0.
        if (mVodPlayer != null) { mVodPlayer.setCacheTime(cacheTime, 0); }
    }

    @Override
    public String getMeta(int type) {
        TLog.error(this, mPlayerUID + " enter.");
        // Asks the session for metadata using the cached total size. It returns an empty string
        // once the player is released.
        return mVodPlayer != null ? mVodPlayer.getMeta(mTotalSize) : "";
    }

    @Override
    public void resetSurfaceView() {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setFullScreenSize(boolean enable) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setHWDisable() {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setRenderingFlag(boolean enable) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void useHttpDns(boolean enable) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    @Override
    public void setFullViewMode(boolean enable) {
        setFullViewMode(enable, false, false);
    }

    @Override
    public int takeSnapshot(String filePath) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
        return 0;
    }

    @Override
    public void updateView(int x, int y, int w, int h) {
        TLog.error(this, mPlayerUID + " enter. NOT implemented.");
    }

    /**
     * Clears the first-frame flag so that the first frame on the new view posts its records again.
     * The render callback is registered again because the session may now hold a different render.
     * A NullPointerException is caught and logged.
     */
    @Override
    public void replaceView(Context context, Object obj) {
        TLog.info(this, "replayceView with obj");
        try {
            if(mVodPlayer != null) {
                mFirstFrameUpdated.set(false);
                mVodPlayer.replaceView(context, obj);
                if (mVodPlayer.getVideoRender() != null) {
                    mVodPlayer.getVideoRender().setCallback(this);
                } else {
                    TLog.info(this, "replayceView with obj but render is null");
                }
            } else {
                TLog.info(this, "replayceView with obj but player is null");
            }
        } catch (NullPointerException e) {
            TLog.info(this, "replayceView null pointer!");
        }
    }

    @Override
    public void updateCacheMinInterval(int cacheTs) {
        TLog.info(this, "updateCacheMinInterval = " + cacheTs);
        if(mVodPlayer != null){
            mVodPlayer.updateCacheMinInterval(cacheTs);
        }
    }

    @Override
    public void clearRender() {
        TLog.info(this, "clearRender");
        if(mVodPlayer != null){
            mVodPlayer.clearRender();
        }
    }

    @Override
    public void updateConfigDomains(Set<String> domains) {
        TLog.error(this, "updateConfigDomains deprecated");
    }
    @Override
    public void updateConfigDomainSuffixs(Set<String> suffixes) {
        TLog.error(this, "updateConfigDomainSuffixs deprecated");
    }

    @Override
    public void updateConfigMultiDomain(Map<String, Set<String>> multiDomain) {
        TLog.info(this, "updateConfigMultiDomain " + multiDomain);
        if(mVodPlayer != null){
            mVodPlayer.updateConfigMultiDomain(multiDomain);
        }
    }

    @Override
    public void pausePrepareData(boolean pause) {
        TLog.info(this, "pausePrepareData " + pause);
        if(mVodPlayer != null){
            mVodPlayer.pausePrepareData(pause);
        }
    }

    @Override
    public void surfaceCreated() {
        TLog.info(this, "surfaceCreated");
        if(mVodPlayer != null){
            mVodPlayer.surfaceCreated();
        }
    }

    @Override
    public void surfaceDestroyed() {
        TLog.info(this, "surfaceDestroyed");
        if(mVodPlayer != null){
            mVodPlayer.surfaceDestroyed();
        }
    }

    @Override
    public void surfaceChanged(int width, int height) {
        TLog.info(this, "surfaceChanged width = " + width + ", height = " + height);
        if(mVodPlayer != null){
            mVodPlayer.surfaceChanged(width, height);
        }
    }

    @Override
    public IVideoRender getVideoRender() {
        return mVodPlayer != null ? mVodPlayer.getVideoRender() : null;
    }

    /**
     * Called with session callback messages. If no message listener is set or it has been
     * collected, the message is dropped completely, and that includes the updates to the cached
     * time and size fields.
     */
    @Override
    public void handleMessage(Message msg) {
        if(mMsgListener != null && mMsgListener.get() != null){
            MsgParamsEventArgs msgParams = new MsgParamsEventArgs();
            // A String obj is the media URL. It goes into param3, where the main handler's source
            // check compares it with the current source.
            if(msg.obj instanceof String){
                msgParams.param3 = (String) msg.obj;
            }

            switch (msg.what) {
                case 5000:
                    innerPlayerStateChange(msg.arg1, msgParams);
                    break;
                case 5001:
                    innerPlayerBufferingChange(msg, msgParams);
                    break;
                case 5002:
                    innerPlayerTotalTime(msg.arg1, msgParams);
                    break;
                case 5003:
                    innerPlayerPlayedTimeChange(msg, msgParams);
                    break;
                case 5004:
                    innerPlayerCacheTimeChange(msg, msgParams);
                    break;
                case 5005:
                    innerPlayerTotalSize(msg.arg1, msgParams);
                    break;
                case 5009:
                    innerPlayerStatics(msg, msgParams);
                    break;
                case 5010:
                    // Session error: record type 7 carries the error code and status code, and the
                    // main handler stops the session and removes the current cache entry.
                    TLog.info(this, String.format("mPlayerUID = %d, MET_CALLBACK_PLAYER_ERROR errCode = %d, statusCode = %d", mPlayerUID, msg.arg1, msg.arg2));
                    msgParams.type = 7;
                    msgParams.param1 = msg.arg1;
                    msgParams.param2 = msg.arg2;
                    break;
                case 5012:
                    msgParams.type = 16;
                    msgParams.param1 = msg.arg1;
                    msgParams.param2 = msg.arg2;
                    break;
                case 5013:
                    msgParams.type = 18;
                    msgParams.param1 = msg.arg1;
                    msgParams.param2 = msg.arg2;
                    msgParams.paramObj = msg.obj;
                    break;
                case 5014:
                    msgParams.type = 23;
                    msgParams.paramObj = msg.obj;
                    break;
                case 5015:
                    msgParams.type = 24;
                    msgParams.param1 = msg.arg1;
                    msgParams.param2 = msg.arg2;
                    break;
                case 5016:
                    // Seek finished: only the flag is cleared. The type stays 0, so nothing is
                    // posted.
                    TLog.info(this, String.format("MET_CALLBACK_PLAYER_SEEK_FINISH"));
                    mIsSeeking = false;
                    break;
                case 5017:
                    // Reports the played and total time from before the reset, then clears the
                    // played and cache times, the same way state 3 does.
                    mVodPlayer.resetSeekTime();
                    msgParams.type = 25;
                    msgParams.param1 = mPlayedTime;
                    msgParams.param2 = mTotalTime;
                    mCacheTime = 0;
                    mPlayedTime = 0;
                    break;
                case 5100:
                    // Type 17 makes the main handler stop, adjust codec settings and replay the
                    // current source.
                    msgParams.type = 17;
                    break;
                case 5101:
                    msgParams.type = 19;
                    break;
                default:
                    break;
            }
            // 转到主线程分发
            if(msgParams.type != 0 && mHandler != null){
                synchronized (this) {
                    if(mHandler != null) {
                        mHandler.sendMessage(Message.obtain(mHandler, MSG_CALLBACK_MAIN_LOOPER, msgParams));
                        mSendMsgCnt++;
                    }
                }
            }
        }
    }

    @Override
    public boolean isSeeking() {
        return mIsSeeking;
    }

    /**
     * Type 11 record. The size is cached for getMeta and for the metadata read after the first
     * frame.
     */
    private void innerPlayerTotalSize(int totalSize, MsgParamsEventArgs msgParams) {
        msgParams.type = 11;
        msgParams.param1 = totalSize;
        this.mTotalSize = totalSize;
    }

    /**
     * Type 22 record. A new total time clears the first-frame flag, so onFirstFramePresented can
     * fire for the new media.
     */
    private void innerPlayerTotalTime(int totalTime, MsgParamsEventArgs msgParams) {
        msgParams.type = 22;
        msgParams.param1 = totalTime;
        this.mTotalTime = totalTime;
        mFirstFrameUpdated.set(false);
    }

    /**
     * Played-time updates are ignored until the total time is known. For example, with total time
     * 60000 and arg1 1500, the record is type 3 with param1 1500 and param2 the current cache
     * time.
     */
    private void innerPlayerPlayedTimeChange(Message msg, MsgParamsEventArgs msgParams) {
        if (mTotalTime > 0) {
            mPlayedTime = msg.arg1;
            msgParams.type = 3;
            msgParams.param1 = mPlayedTime;
            msgParams.param2 = mCacheTime;
        }
    }
    /**
     * Same type 3 record as the played-time update, with the cache time changed instead. It is
     * also ignored while the total time is 0.
     */
    private void innerPlayerCacheTimeChange(Message msg, MsgParamsEventArgs msgParams) {
        if (mTotalTime > 0) {
            mCacheTime = msg.arg1;
            msgParams.type = 3;
            msgParams.param1 = mPlayedTime;
            msgParams.param2 = mCacheTime;
            TLog.info(this, String.format("mPlayerUID = %d, xielinbo playerTime %d, cacheTime %d", mPlayerUID, mPlayedTime, mCacheTime));
        }
    }

    /**
     * Type 21 with arg1 in param1. onFirstFramePresented sends the same type with a value of 100.
     */
    private void innerPlayerBufferingChange(Message msg, MsgParamsEventArgs msgParams) {
        msgParams.type = 21;
        msgParams.param1 = msg.arg1;
    }

    /**
     * Maps session states to record types: 1→5, 2→1, 3→6, 4→4, 5→2, 6→7, 7→8, 8→9. Any other state
     * leaves type 0, so nothing is posted. State 3 reports played and total time before clearing
     * them, and state 6 becomes type 7, which the main handler treats as an error.
     */
    private void innerPlayerStateChange(int arg1, MsgParamsEventArgs msgParams) {
        TLog.info(this, String.format("mPlayerUID = %d, MET_CALLBACK_PLAYER_STATE_CHANGE state = %d", mPlayerUID, arg1));
        switch (arg1) {
            case 1: {
                msgParams.type = 5;
            }
            break;
            case 2: {
                msgParams.type = 1;
            }
            break;
            case 3: {
                msgParams.type = 6;
                msgParams.param1 = mPlayedTime;
                msgParams.param2 = mTotalTime;
                mCacheTime = 0;
                mPlayedTime = 0;
            }
            break;
            case 4: {
                msgParams.type = 4;
            }
            break;
            case 5: {
                msgParams.type = 2;
            }
            break;
            case 6: {
                msgParams.type = 7;
            }
            break;
            case 7: {
                msgParams.type = 8;
            }
            break;
            case 8: {
                msgParams.type = 9;
            }
            break;
            default: {
            }
        }
    }

    /**
     * Statistics strings go straight to the statistics listener on the calling thread. If there is
     * none, a type 14 record is built, which the main handler only logs. A non-String obj is
     * ignored.
     */
    private void innerPlayerStatics(Message msg, MsgParamsEventArgs msgParams) {
        if (msg.obj instanceof String) {
            OnPlayerStatisticsListener playerStatisticsListener = mPlayerStatsListener.get();
            if (playerStatisticsListener != null) {
                playerStatisticsListener.handleHiidoStats((String) msg.obj);
                playerStatisticsListener.handleEagleEyesMetrics(VodMonitorMetric.parse((String) msg.obj));
            } else {
                msgParams.type = 14;
                msgParams.param3 = (String) msg.obj;
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Runs only when the total time is known and the flag is not yet set, so repeated calls for
     * the same media do nothing. It posts records of type 15 and type 21 (value 100), then a
     * Runnable that posts type 20. All three go to the same handler queue, so they arrive in that
     * order.
     */
    @Override
    public void onFirstFramePresented(String mediaUrl) {
        if (mTotalTime > 0 && !mFirstFrameUpdated.get()) {
            mFirstFrameUpdated.set(true);

            {
                MsgParamsEventArgs msgParams = new MsgParamsEventArgs();
                msgParams.type = 15;
                msgParams.param3 = mediaUrl;
                synchronized (this) {
                    if (mHandler != null) {
                        mHandler.sendMessage(Message.obtain(mHandler, MSG_CALLBACK_MAIN_LOOPER, msgParams));
                        mSendMsgCnt++;
                    }
                }
            }

                MsgParamsEventArgs msgParams1 = new MsgParamsEventArgs();
                msgParams1.type = 21;
                msgParams1.param1 = 100;
                msgParams1.param3 = mediaUrl;
                synchronized (this) {
                    if (mHandler != null) {
                        mHandler.sendMessage(Message.obtain(mHandler, MSG_CALLBACK_MAIN_LOOPER, msgParams1));
                        mSendMsgCnt++;
                    }
                }

            // 首帧后在主线程获取元数据并通知
            final MsgParamsEventArgs params2 = new MsgParamsEventArgs();
            params2.type = 20;
            params2.param3 = mediaUrl;
            synchronized (this) {
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable runs later on the main thread and checks the session
                            // again before reading metadata. A null result becomes an empty
                            // string.
                            if (mVodPlayer != null) {
                                String metadata = mVodPlayer.getMeta(mTotalSize);
                                params2.paramObj = (metadata != null) ? metadata : "";

                                mHandler.sendMessage(Message.obtain(mHandler, MSG_CALLBACK_MAIN_LOOPER, params2));
                                mSendMsgCnt++;
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onEglSetupFailed(String mediaUrl) {
        // Type 26 record tagged with the URL. It goes through the main handler's source check like
        // any other record.
        MsgParamsEventArgs msgParams = new MsgParamsEventArgs();
        msgParams.type = 26;
        msgParams.param3 = mediaUrl;
        synchronized (this) {
            if (mHandler != null) {
                mHandler.sendMessage(Message.obtain(mHandler, MSG_CALLBACK_MAIN_LOOPER, msgParams));
                mSendMsgCnt++;
            }
        }
    }
}
