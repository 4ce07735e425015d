/*
 * A process-wide voice RTC facade that wraps the YYLiveAPI shared instance and turns its
 * notifications into YYLiveRtcEventHandler callbacks. create or createWithLoop must run first: it
 * initializes the lower layer once and builds the NotificationHandler. joinChannel registers that
 * handler, joins media and subscribes to the group "g_" plus the channel name. enableAudio
 * publishes one stream "a_<uid>_<channel>" into that group, and leaveChannel undoes both. Static
 * fields such as the event handler, the log settings and the handler are shared with the nested
 * NotificationHandler, which also fills the numeric-to-string uid map used by the volume and mute
 * calls. destroy deinitializes the lower layer and resets every field, so a new create starts from
 * defaults.
 */
package com.yy.yylivesdk4cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yy.yylivesdk4cloud.audio.IAudioFrameObserver;
import com.yy.yylivesdk4cloud.helper.YYLiveHttpsRequestHandler;
import com.yy.yylivesdk4cloud.helper.YYLiveLog;
import com.yy.yylivesdk4cloud.helper.YYLiveNative;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

/**
 * 语音 RTC 引擎入口（单例）。
 */
public class YYLiveRtcEngine {
    /**
     * Used only by NotificationHandler's logs; the engine methods log under the "yrtc" tag
     * instead.
     */
    private static final String TAG = "RtcEngine";

    /**
     * Guards createRtcEngine so the lower layer is initialized once; destroy sets it back to
     * false, so the next create initializes again.
     */
    private static boolean mIsInited = false;
    /**
     * Holder idiom: INSTANCE is built when this class is first touched, and class loading
     * guarantees a single object. destroy resets that object's fields instead of replacing it, so
     * every create returns the same instance.
     */
    private static class SingleonHolder {
        private static final YYLiveRtcEngine INSTANCE = new YYLiveRtcEngine();
    }

    /**
     * Parsed from the appId string in createRtcEngine, and copied into mChannelAppId at join time
     * so the group can be rebuilt on leave.
     */
    private static int sMyAppId = 0;
    private static long sMySceneId = 0;
    /**
     * Static so the nested handler can read it directly; resetRtcEngine nulls it, and every
     * dispatch checks for null before calling it.
     */
    private static YYLiveRtcEventHandler mRtcEventHandler;              // RTC API 通知处理类
    private static YYLiveHttpsRequestHandler mHttpsRequestHandler;      // Https 处理类

    /**
     * Set only in 32-bit uid mode, where joinChannel parses the string uid into it; it then drives
     * joinMedia and the published stream name.
     */
    private long mMyUid = 0;
    /**
     * Kept so the "token will expire" notification can hand the current token back to the
     * application.
     */
    private byte[] mToken;
    /**
     * Maps numeric uids reported by the lower layer to the application's string uids. Notification
     * 9 fills it and the volume and play-data notifications read it. Every access sits in a
     * synchronized(this) block because the handler may run on a caller-supplied Looper thread.
     */
    private Map<Integer, String> mUidToStringMap = new HashMap<Integer, String>();
    /**
     * Selects the uid scheme. When true, uids are decimal strings parsed directly. When false,
     * they are resolved through mUidToStringMap.
     */
    private boolean mIs32bitUid = false;
    private String mMyStrUid = "";
    /**
     * Remembers a reported ban so that a later successful SDK auth fires onUserBanned(false) once,
     * not on every success.
     */
    private boolean mIsUserBanned = false;
    /**
     * True from a successful joinChannel until leaveChannel or destroy. It makes a second join
     * return -1 and gates enableAudio and setRemoteAudioStreamsVolume.
     */
    private boolean mBGroupSubscribe = false;
    /**
     * True while the single local audio stream is published. enableAudio refuses a second publish
     * with -2, and tryStopPublish clears the flag.
     */
    private boolean mBAudioPublish = false;

    /**
     * Name of the currently published stream; it is set by enableAudio and emptied by
     * tryStopPublish.
     */
    private String mStringName = "";
    /**
     * Captured at join so tryStopSubscribe can rebuild exactly the group that was subscribed.
     */
    private int mChannelAppId = 0;
    private String mChannelName = "";


    /**
     * The four values below are cached here and copied into the publish config by enableAudio.
     * Changing them affects only the next publish.
     */
    private int mChannelProfile = 0;
    private int mAudioProfile = 0;
    private int mCommutMode = 0;
    private int mScenarioMode = 0;

    /**
     * Logging settings are static. setLogFile and setLogCallback read mLogLevel when they are
     * called, so setLogFilter must come first to take effect.
     */
    private static String mLogPath = "";
    private static int mLogLevel = 0;
    private static IYYLogCallback mYyLogCallback = null;
    /**
     * Created by the first create or createWithLoop, registered with the lower layer in
     * joinChannel, and nulled by resetRtcEngine.
     */
    private static NotificationHandler mHandler = null;
    /**
     * Stamped when playback starts (counted as join success); user-joined notifications report the
     * time elapsed since this stamp.
     */
    private static long mJoinChannelTimestamp = 0;

    /**
     * Counters that throttle logging: volume details are logged on every 200th volume callback and
     * play data on every 500th.
     */
    private static int s_playVolumeNotifyCount = 0;
    private static int s_playDataNotifyCount = 0;
    /**
     * Copies of the last accepted audio-effect settings; the setters write them and resetRtcEngine
     * restores the defaults.
     */
    private boolean mBEnablePlayDataIndication = false;
    private int mEqGains[] = new int[11];
    private boolean mBEnableEqualizer = false;
    private boolean mBEnableCompressor = false;
    private boolean mBEnableLimiter = false;
    private boolean mBEnableReverbEx = false;
    private ReverbExParameter mReverbExGains = new ReverbExParameter();
    private CompressorParam mCompressorGains = new CompressorParam();
    private LimterParam mLimiterGins = new LimterParam();

    /**
     * Players handed out by createAudioFilePlayer, kept so resetRtcEngine can destroy any the
     * caller did not destroy.
     */
    private Set<YYLiveAudioFilePlayer> mAudioFilePlayerSet = new TreeSet<YYLiveAudioFilePlayer>();
    /**
     * Private so the holder is the only creator of the singleton.
     */
    private YYLiveRtcEngine() {

    }


    /**
     * 获取当前频道名
     * @return 当前频道名
     */
    public String getChannelName() {
        // Name from the last successful joinChannel; it is an empty string before any join and
        // after destroy.
        return mChannelName;
    }

    /**
     * 获取自己的用户名
     * @return 自己的用户名
     */
    public String getMyUid() {
        // Returns the string uid passed to joinChannel, even in 32-bit mode where the parsed
        // number is what joins media.
        return mMyStrUid;
    }


    /**
     * 初始化创建一个 RtcEngine【单例】
     * @param context 上下文
     * @param appId   应用的Id
     * @param sceneId 场景Id
     * @param sendHandler Rtc 引擎消息回调
     * @return RtcEngine 单例
     */
    private static synchronized YYLiveRtcEngine createRtcEngine(Context context, String appId,
        long sceneId, YYLiveRtcEventHandler sendHandler) {
        // Only the first call after start-up or destroy applies its arguments. Later calls ignore
        // appId, sceneId and sendHandler and just return the existing instance.
        if (!mIsInited) {
            mRtcEventHandler = sendHandler;
            mHttpsRequestHandler = new YYLiveHttpsRequestHandler();

            // A non-numeric appId throws NumberFormatException here, before mIsInited is set, so
            // the call can be retried with a valid id.
            sMyAppId = Integer.parseInt(appId);
            sMySceneId = sceneId;
            YYLiveAPI.sharedInstance().initWithAppId(sMyAppId, sMySceneId, context);
            mIsInited = true;
        }
        return SingleonHolder.INSTANCE;
    }

    /**
     * 初始化创建一个 RtcEngine
     * @param context 上下文
     * @param appId   应用的Id
     * @param sceneId 场景Id
     * @param sendHandler Rtc 引擎消息回调
     * @return RtcEngine 单例
     */
    public static synchronized YYLiveRtcEngine create(Context context, String appId,
        long sceneId, YYLiveRtcEventHandler sendHandler){
       YYLiveRtcEngine send_create = createRtcEngine(context, appId, sceneId, sendHandler);
       // Only the first creation builds the handler, so a later createWithLoop cannot change the
       // Looper chosen by an earlier create until destroy clears mHandler.
       if (null == mHandler){
           mHandler = new NotificationHandler(send_create);
       }
       return send_create;
   }

    /**
     * 初始化创建一个 RtcEngine，通知在指定的 Looper 上处理
     * @param context 上下文
     * @param appId   应用的Id
     * @param sceneId 场景Id
     * @param sendHandler Rtc 引擎消息回调
     * @param looper 处理通知的 Looper
     * @return RtcEngine 单例
     */
    public static synchronized YYLiveRtcEngine createWithLoop(Context context,
        String appId, long sceneId, YYLiveRtcEventHandler sendHandler, Looper looper) {
        YYLiveRtcEngine send_create = createRtcEngine(context, appId, sceneId, sendHandler);

        // Same once-only rule as create: the looper argument is ignored if a handler already
        // exists.
        if (null == mHandler){
            mHandler = new NotificationHandler(send_create, looper);
        }
        return  send_create;
    }

     /**
      * 销毁 RtcEngine
      */
    public static synchronized void destroy() {
        // Does nothing if not initialized. The lower layer is deinitialized before the Java state
        // is reset.
        if (mIsInited) {
            YYLiveAPI.sharedInstance().deInit();
            mIsInited = false;
            // Reset clears the subscribe and publish flags without calling leaveChannel, so the
            // lower layer's deInit is what tears down the live session.
            SingleonHolder.INSTANCE.resetRtcEngine();
        }
    }

    /**
     * 获取SDK版本信息
     * @return SDK版本
     */
    public static String getSdkVersion() {
        return YYLiveAPI.sharedInstance().getVersion();
    }

    /**
     * 设置于SDK 日志输出的路径，路径为空时关闭文件日志
     * @param filePath Sdk日志输出路径
     * @return 0
     */
    public static int setLogFile(String filePath) {
        // A null or empty path turns file logging off, and any other path turns it on. Both use
        // the level last stored by setLogFilter.
        mLogPath = filePath;
        if (null == mLogPath || mLogPath.isEmpty()) {
            YYLiveAPI.enableLog(false, mLogLevel, mLogPath, null);
        } else {
            YYLiveAPI.enableLog(true, mLogLevel, mLogPath, null);
        }
        return 0;
    }

    /**
     * 设置于SDK日志输出渠道,回调接口
     * @param logCallback SDK日志输出接口
     * @return 0
     */
    public static int setLogCallback(IYYLogCallback logCallback) {
        // A non-null callback turns callback logging on with an empty file path, and null turns it
        // off.
        mYyLogCallback = logCallback;

        if (null != mYyLogCallback) {
            YYLiveAPI.enableLog(true, mLogLevel, "", mYyLogCallback);
        } else {
            YYLiveAPI.enableLog(false, mLogLevel, "", mYyLogCallback);
        }
        return 0;
    }

    /**
     * 设置SDK 日志输出级别
     * @param filter  {@link YYLiveLogFilter}
     * @return 0
     */
    public static int setLogFilter(int filter) {
        // Only stores the level; it is applied by the next setLogFile or setLogCallback call.
        mLogLevel = filter;
        return 0;
    }

    /**
     * 设置场景Id
     * @param sceneId 场景Id
     */
    public void setSceneId(long sceneId) {
        // Updates both the static copy and the lower layer, so the value survives until destroy
        // resets it to 0.
        sMySceneId = sceneId;
        YYLiveAPI.sharedInstance().setSceneId(sMySceneId);
    }

    /**
     * 频道模式
     * @param profile 通话类型
     * @return 0-成功
     */
    public int setChannelProfile(int profile) {
        // The profile is both forwarded now and cached for the next enableAudio config.
        YYLiveLog.release("yrtc", "setChannelProfile: profile=%d", profile);
        mChannelProfile = profile;
        boolean isLiveModel;
        // 1、3、4 开启低延迟，其余关闭
        switch (mChannelProfile) {
        case 1:
        case 3:
        case 4:
            isLiveModel = true;
            break;
        case 0:
        default:
            isLiveModel = false;
            break;
        }
        YYLiveAPI.sharedInstance().setChannelProfile(profile);
        YYLiveAPI.sharedInstance().enableLowLatency(isLiveModel);
        return 0;
    }

    /**
     * 设置推流区域
     * @param type 参考：
     *             {@link YYLiveAreaType}
     * @return 0-成功 -1-未知区域
     */
    public int setArea(int type) {
        // Type 0 and unknown types both send area code 0 to the lower layer. Types 1 and 2 map to
        // the codes below. Only unknown types return -1.
        YYLiveLog.release("yrtc", "setArea: area=%d", type);
        int ret = 0;
        int AreaType = 0;
        switch (type) {
            case 0:
                ret = 0;
                break;
            case 1:
                AreaType = 100;
                break;
            case 2:
                AreaType = 101;
                break;
            default:
                ret = -1;
        }
        YYLiveAPI.sharedInstance().setAreaType(AreaType);
        return  ret;
    }

    /**
     * 加入频道并启动语音服务
     * @param token 鉴权token
     * @param name 频道名
     * @param info  其他相关信息
     * @param strUid  用户名
     * @param is32bitUid 是否使用 32位 Uid
     * @return 0-成功 -1-已加入频道 -2-频道名非法 -3-用户名为空 -4-uid转换错误
     */
    public int joinChannel(byte[] token, String name, String info, String strUid, boolean is32bitUid) {
        // The byte[] overload of getPrintString prints the array's identity, so the token's
        // contents do not reach the log.
        YYLiveLog.release("yrtc", "joinChannel: channelName=%s, uid=%s, is32bitUid=%b, token=%s, info=%s",
            getPrintString(name), getPrintString(strUid), is32bitUid, getPrintString(token), getPrintString(info));
        // A second join while subscribed is rejected before anything changes.
        if (mBGroupSubscribe) {
            return -1;
        }

        if (!isValidChannelStream(name)) {
            return -2;
        }

        // Checked after the channel name, so a call with both bad returns -2.
        if (null == strUid || strUid.isEmpty()) {
            return -3;
        }
        // Stored before the numeric parse, so a -4 failure still leaves these fields changed.
        mMyStrUid = strUid;
        mIs32bitUid = is32bitUid;

        int ret = 0;
        // In 32-bit mode the uid must parse as a long: "12345" joins as 12345, while "abc" returns
        // -4 without touching the lower layer.
        if (mIs32bitUid) {
            ret = -4;
            try {
                mMyUid = Long.parseLong(mMyStrUid);
            } catch (NumberFormatException e) {
                return ret;
            }
        }

        // Native setup, handler registration and the token all precede joinMedia, so early
        // notifications and auth already see them.
        YYLiveNative.setVoiceOnlySdk(true);
        YYLiveNative.setChannelName(name);
        YYLiveAPI.sharedInstance().registerNotificationHandler(mHandler);
        mToken = token;
        YYLiveAPI.sharedInstance().updateToken(token);
        // Numeric mode joins with the parsed uid; string mode joins with the string and two zero
        // arguments.
        if (mIs32bitUid) {
            YYLiveAPI.sharedInstance().joinMedia(mMyUid);
        } else {
            YYLiveAPI.sharedInstance().joinMedia(mMyStrUid, 0L, 0L);
        }
        YYLiveAPI.sharedInstance().setUserRole(1);

        // Example: channel "room1" becomes group "g_room1" under the app id from create;
        // tryStopSubscribe rebuilds the same group to stop it.
        ArrayList<YYLiveGroup> groupList = new ArrayList<YYLiveGroup>(0);
        YYLiveGroup group = new YYLiveGroup();
        mChannelName = name;
        mChannelAppId = sMyAppId;
        group.appId = mChannelAppId;
        group.groupName = "g_" + mChannelName;
        groupList.add(group);
        // The subscribe flag is set only after playback is requested, and it is what leaveChannel
        // later checks.
        YYLiveAPI.sharedInstance().getPlayer().startPlayStreams(null, groupList);
        mBGroupSubscribe = true;
        return 0;
    }

    /**
     * A channel name is accepted when it is non-null, 1 to 64 chars long and made only of ASCII
     * letters, digits, '-' and '_'. For example, "room_1" passes and "room 1" or any non-ASCII
     * char fails.
     */
    private boolean isValidChannelStream(String channelName) {
        boolean isValidCh = false;

       if( null == channelName || channelName.isEmpty()) {
           return isValidCh;
       }

        int length = channelName.length();
        if (length > 64){
            return isValidCh;
        }

        int index =0, validCharCount = 0;
        // Counts valid chars one UTF-16 unit at a time; the name is valid only if every unit
        // counted, so one bad char makes validCharCount smaller than length.
        while (index < length) {
            int c = Character.codePointAt(channelName, index);
            if (c == '-' || c == '_' || '0' <= c && c <= '9' ||
                    'A' <= c && c <= 'Z' || 'a' <= c && c <= 'z') {
                validCharCount++;
            }
            index++;
        }
        if (validCharCount == length) {
            isValidCh = true;
        }else {
            YYLiveLog.error("yrtc", "found invalid char in channelname!");
        }

        return isValidCh;
    }

    /**
     * 断开当前连接，离开频道
     * @return 0-成功。
     */
    public int leaveChannel() {
        // Publishing stops before the group subscription and the uid map is cleared before
        // leaveMedia. Each try step is a no-op when its flag is already false, so calling this
        // without a join still returns 0.
        YYLiveLog.release("yrtc", "leaveChannel");
        tryStopPublish();
        tryStopSubscribe();
        removeAllUid2String();
        YYLiveAPI.sharedInstance().leaveMedia();
        return 0;
    }

    /**
     * 更换token
     * @param token 新token
     * @return 0-成功。
     */
    public int renewToken(byte[] token) {
        // Updates both the cached token handed back on expiry warnings and the lower layer's copy.
        YYLiveLog.release("yrtc", "renewToken: %s ", getPrintString(token));
        mToken = token;
        YYLiveAPI.sharedInstance().updateToken(token);
        return 0;
    }

    /**
     * 主动启动音频，推流
     * 该方法启动后会在 joinchannel 时拉取的直播流中增加一条新的音频流.
     * @return int<BR/>
     *             <BR/>-1:必须先调用joinchannel成功之后，才能调用此函数.
     *             <BR/>-2:重复调用，已经有一条音频流发布.
     *             <BR/>0:添加音频流成功
     */
    public int enableAudio() {
        // Requires a prior successful join (-1 otherwise) and allows one published stream at a
        // time (-2 if one exists).
        YYLiveLog.release("yrtc", "enableAudio ");
        int ret = 0;
        if (!mBGroupSubscribe) {
            return -1;
        }

        if (mBAudioPublish) {
            return -2;
        }

        // Example: uid "alice" in channel "room1" publishes "a_alice_room1". In 32-bit mode the
        // parsed number is used, so "007" becomes "a_7_room1".
        mStringName = "a_" + (mIs32bitUid ? Long.toString(mMyUid) : mMyStrUid) + "_" + mChannelName;
        String groupName = "g_" + mChannelName;
        ArrayList<String> list = new ArrayList<String>();
        list.add(groupName);
        // The config takes the profile values cached by setChannelProfile and setAudioProfile,
        // which is why those take effect only at the next enableAudio.
        YYPublishAudioConfig cfg = new YYPublishAudioConfig(2);
        cfg.bUseAudioProfile = true;
        cfg.channelProfile = mChannelProfile;
        cfg.audioProfile = mAudioProfile;
        cfg.commutMode = mCommutMode;
        cfg.scenarioMode = mScenarioMode;

        // The flag is raised before publishing, and the method returns 0 whatever
        // startPublishAudio does.
        mBAudioPublish = true;
        YYLiveAPI.sharedInstance().getPublisher().startPublishAudio(mStringName, list, cfg);
        return ret;
    }


    /**
     * 停止发布本地音频流
     * @return int
     *             <BR/>0:disableAudio成功
     */
    public int disableAudio() {
        // Only stops publishing; the group subscription stays until leaveChannel.
        YYLiveLog.release("yrtc", "disableAudio ");
        tryStopPublish();
        return 0;
    }

    /**
     * 音频采样率和码率设置，在下次 enableAudio 时生效
     *@param profile 音频采样率
     *@param commutMode 码率模式
     *@param scenarioMode 音频场景
     *@return int
     *             <BR/>0:成功
     */
    public int setAudioProfile(int profile, int commutMode, int scenarioMode) {
        // Only caches the values; nothing reaches the lower layer until enableAudio builds its
        // config.
        YYLiveLog.release("yrtc", "setAudioProfile: profile=%d, commutMode=%d, scenarioMode=%d", profile, commutMode, scenarioMode);
        mAudioProfile = profile;
        mCommutMode = commutMode;
        mScenarioMode = scenarioMode;
        return 0;
    }

    /**
     * 打开扬声器
     * @param enabled 设置是否开启由speaker输出音频
     * @return 0-成功
     */
    public int setEnableSpeakerphone(boolean enabled) {
        YYLiveLog.release("yrtc", "setEnableSpeakerphone: %b", enabled);
        YYLiveAPI.sharedInstance().getPlayer().enableLoudSpeaker(enabled);
        return 0;
    }

    /**
     * 检查是否已经打开speaker
     * @return boolean <BR/>false:尚未打开speaker.
     *                 <BR/> true:已经打开speaker.
     */
    public boolean isSpeakerphoneEnabled() {
        return YYLiveAPI.sharedInstance().getPlayer().getLoudSpeakerEnabled();
    }

    /**
     * 使能音频音量提示。
     * 使能后会在 onAudioVolumeIndication 回调里返回发言的音量值
     * @param interval 指定sdk触发 onAudioVolumeIndication 的时间间隔（毫秒）
     * @param moreThanThd 一路码流音量绝对值门限值，如果音量绝对值大于该门限值，该路码流才被考虑
     * @param lessThanThd 总音量绝对值门限值，如果混合后的音量绝对值大于该门限值，提示混音所有路码流的音量。
     * @param smooth 平滑因子，当前未使用
     * @return 0-成功。
     */
    public int enableAudioVolumeIndication(int interval, int moreThanThd, int lessThanThd,
        int smooth) {
        // The smooth argument is only logged; the lower layer receives interval and the two
        // thresholds.
        YYLiveLog.release("yrtc", "enableAudioVolumeIndication: interval=%d,moreThanThd=%d, lessThanThd=%d, smooth=%d",
           interval, moreThanThd, lessThanThd, smooth);

        YYLiveAPI.sharedInstance().setPlayVolumeInterval(interval, moreThanThd, lessThanThd);
        return 0;
    }

    /**
     * 使能音频采集音量提示
     * @param interval 调用 onCaptureVolumeIndication 回调接口的时间间隔
     * @param moreThanThd 一路码流音量绝对值门限值，如果音量绝对值大于该门限值，该路码流才被考虑
     * @param lessThanThd 总音量绝对值门限值，如果混合后的音量绝对值大于该门限值，提示混音所有路码流的音量。
     * @param smooth 平滑因子，当前未使用
     * @return 0-成功
     */
    public int enableCaptureVolumeIndication(int interval, int moreThanThd, int lessThanThd, int smooth) {
        // As with playback volume, smooth is logged but not forwarded.
        YYLiveLog.release("yrtc", "enableCaptureVolumeIndication: interval=%d,moreThanThd=%d, lessThanThd=%d, smooth=%d",
            interval, moreThanThd, lessThanThd, smooth);

        YYLiveAPI.sharedInstance().setCaptureVolumeInterval(interval, moreThanThd, lessThanThd);
        return 0;
    }

    /**
     * 开始保存音频到本地文件
     * @param fileName  UTF8编码的本地文件名。
     * @param saverMode 音频的源数据
     * @param fileMode 文件读写类型
     * @return true-成功 false-失败
     */
    public boolean startAudioSaver(String fileName, int saverMode, int fileMode) {
        YYLiveLog.release("yrtc", "startAudioSaver: fileName=%s,saverMode=%d, fileMode=%d", getPrintString(fileName),saverMode, fileMode);
        // A null or empty name is rejected before reaching the lower layer.
        if (null == fileName || fileName.isEmpty()) {
            return false;
        }
        return YYLiveAPI.sharedInstance().startAudioSaver(fileName, saverMode, fileMode);
    }

    /**
     * 关闭音频保存
     * @return true-成功 false-失败
     */
    public boolean stopAudioSaver()
    {
        YYLiveLog.release("yrtc", "stopAudioSaver");
        return YYLiveAPI.sharedInstance().stopAudioSaver();
    }

    /**
     * 改变音质
     * @param value 变声代码
     */
    public void setSoundEffect(int value) {
        YYLiveLog.release("yrtc", "YYLiveRtcEngine::setSoundEffect %d", value);
        YYLiveAPI.sharedInstance().getPublisher().setSoundEffect(value);
    }

    /**
     * 设置静音功能。
     * 通过把麦克风音量设为 0（静音）或 80（正常）实现。
     * @param mute true: 静音; false: 正常
     * @return 0-成功。
     */
    public int muteLocalAudioStream(boolean mute) {
        YYLiveLog.release("yrtc", "muteLocalAudioStream: %b", mute);
        // Unmuting always restores volume 80, so a level set earlier through setMicVolume is
        // replaced.
        int captureVolume = mute ? 0 : 80;
        YYLiveAPI.sharedInstance().getPublisher().setMicVolume(captureVolume);
        return 0;
    }


    /**
     * 设置静音功能。
     * 打开/关闭所有远端音频流的播放。
     * @param mute true: 静音; false: 正常
     * @return  0-成功
     */
    public int muteAllRemoteAudioStreams(boolean mute) {
        YYLiveLog.release("yrtc", "muteAllRemoteAudioStreams: %b", mute);
        YYLiveAPI.sharedInstance().getPlayer().enableAllMute(mute);
        return 0;
    }

    /**
     * 设置指定对端静音
     * @param uid 发言人的 id
     * @param mute true: 静音; false: 正常<br/>
     * @return 0： 成功
     *         <br/>-1：入参存在非法值
     *         <br/>-2：uid为空
     */
    public int muteRemoteAudioStream(String uid, boolean mute) {
        // In 32-bit mode a non-numeric or null uid fails the parse and returns -1. In string mode
        // the uid is muted by name first, then also by numeric stream if the uid map knows it; an
        // unmapped uid still returns 0 after the name-only call.
        YYLiveLog.release("yrtc", "muteRemoteAudioStream: uid=%s, %b", getPrintString(uid), mute);

        YYLiveStream stream = new YYLiveStream();
        if (mIs32bitUid) {
            try {
                stream.speakerUid = Long.parseLong(uid);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            if (null == uid){
                return -2;
            }
            YYLiveAPI.sharedInstance().getPlayer().enableMute(mute, uid);
            stream.speakerUid = getIntUid(uid);
            if (stream.speakerUid == 0) {
                return 0;
            }
        }

        // Reached in 32-bit mode, or in string mode when a numeric mapping was found.
        YYLiveAPI.sharedInstance().getPlayer().enableMute(mute, stream);
        return 0;
    }

    /**
     * 设置扬声器音量
     * @param volume 调节扬声器当前音量到一个新值(0~100)
     * @return 0-成功 小于0 - 失败
     */
    public int setSpeakerphoneVolume(int volume) {
        YYLiveLog.release("yrtc", "setSpeakerphoneVolume: %d", volume);

        // Any false from the player becomes -1, so callers see no finer reason.
        if (!YYLiveAPI.sharedInstance().getPlayer().setSpeakerVolume(volume)) {
            return -1;
        }
        return 0;
    }

    /**
     * 设置麦克风音量
     * @param volume 麦克风音量(0~100)
     * @return 0 - 成功 小于0 - 失败
     */
    public int setMicVolume(int volume) {
        YYLiveLog.release("yrtc", "setMicVolume: %d", volume);

        if (!YYLiveAPI.sharedInstance().getPublisher().setMicVolume(volume)) {
            return -1;
        }
        return 0;
    }

    /**
     * 设置指定对端的播放音量
     * @param uid 发言人的id
     * @param volume 调节播放音量到新的值(0~100)
     * @return  0：   成功
     *         <br/>-1：尚未加入频道或入参存在非法值
     *         <br/>-2：uid转换错误
     *         <br/>-3：uid未映射且不是数字
     *         <br/>-4：设置播放音量失败
     */
    public int setRemoteAudioStreamsVolume(String uid, int volume) {
        // Requires a joined channel. In string mode a mapped uid is used first; an unmapped uid is
        // accepted only if it reads as a plain non-negative integer. For example, "123" gives 123
        // and "abc" gives -3, while "99999999999999999999" passes isNumeric but overflows
        // parseLong and gives -2.
        YYLiveLog.release("yrtc", "setRemoteAudioStreamsVolume: uid=%s, volume=%d", getPrintString(uid), volume);

        if (!mBGroupSubscribe) {
            return -1;
        }
        YYLiveStream stream = new YYLiveStream();
        if (mIs32bitUid) {
            try {
                stream.speakerUid = Long.parseLong(uid);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            stream.speakerUid = getIntUid(uid);
            if(stream.speakerUid == 0) {
                // 没有映射时，尝试把字符串uid直接当作数字uid
                if (!isNumeric(uid))
                    return -3;
                try {
                    stream.speakerUid = Long.parseLong(uid);
                } catch (NumberFormatException e) {
                    return -2;
                }
            }
        }

        if (!YYLiveAPI.sharedInstance().getPlayer().setPlayVolume(
                volume, stream)) {
            return -4;
        }
        return 0;
    }

    /**
     * Every player is tracked so resetRtcEngine can destroy it if the caller never calls
     * destroyAudioFilePlayer.
     */
    public YYLiveAudioFilePlayer createAudioFilePlayer() {
        YYLiveLog.release("yrtc", "createAudioFilePlayer");
        YYLiveAudioFilePlayer audioFilePlayer = new YYLiveAudioFilePlayer();
        mAudioFilePlayerSet.add(audioFilePlayer);
        return audioFilePlayer;
    }

    /**
     * 销毁AudioFilePlayer
     * @param audioFilePlayer {@link YYLiveAudioFilePlayer}<br/>
     */
    public void destroyAudioFilePlayer(YYLiveAudioFilePlayer audioFilePlayer)
    {
        YYLiveLog.release("yrtc", "destroyAudioFilePlayer: %s", getPrintString(audioFilePlayer));

        // A null player is only logged. Otherwise it is destroyed and removed from the tracking
        // set.
        if (null != audioFilePlayer)
        {
            audioFilePlayer.destroyAudioFilePlayer();
            mAudioFilePlayerSet.remove(audioFilePlayer);
        }
    }

    /**
     * 开启均衡器
     * @param enable 是否开启均衡器
     * @return 0-成功。
     */
    public int setEnableEqualizer(boolean enable) {
        // The flag is cached and forwarded at once, so it applies to the current publish.
        mBEnableEqualizer = enable;
        YYLiveAPI.sharedInstance().getPublisher().EnableEqualizer(enable);
        return 0;
    }

    /**
     * 设置均衡器参数
     * @param gains 均衡器参数，至少 11 个，每个取值 [-12, 12]
     * @return 0-成功 -1-参数为空 -2-参数个数不足 -3-参数越界
     */
    public int setEqGains(int[] gains) {
        // Only the first 11 entries are range-checked: {0,...,0,13} at index 10 returns -3.
        // Entries past index 10 pass unchecked.
        if (null == gains){
            return -1;
        }

        if (gains.length < 11) {
            return -2;
        }

        for (int i = 0; i <= 10; i++) {
            if (gains[i] < -12 || gains[i] > 12) {
                return -3;
            }
        }

        // Keeps the caller's array reference rather than a copy.
        mEqGains = gains;
        YYLiveAPI.sharedInstance().getPublisher().SetGqGains(gains);
        return 0;
    }

    /**
     * 开启混响器。
     * @param enable 是否开启混响器
     * @return 0-成功。
     */
    public int setEnableReverb(boolean enable)
    {
        mBEnableReverbEx = enable;
        YYLiveAPI.sharedInstance().getPublisher().EnableReverb(enable);
        return 0;
    }

    /**
     * 设置混响器参数
     * @param reverbParam 混响器参数
     * @return 0-成功 -1-参数为空 -2-参数越界
     */
    public int setReverbExParameter(ReverbExParameter reverbParam) {
        // Each field must fall in its range: 0..100 for most, 0..200 for pre-delay, and -20..10
        // for wet and dry gain. A single field outside its range rejects the whole set with -2 and
        // keeps the previous one.
        if (null == reverbParam){
            return -1;
        }

        if (        (reverbParam.mRoomSize < 0 || reverbParam.mRoomSize > 100)
                ||  (reverbParam.mPreDelay < 0 || reverbParam.mPreDelay > 200)
                ||  (reverbParam.mReverberance < 0 || reverbParam.mReverberance > 100)
                ||  (reverbParam.mHfDamping < 0 || reverbParam.mHfDamping > 100)
                ||  (reverbParam.mToneLow < 0 || reverbParam.mToneLow > 100)
                ||  (reverbParam.mToneHigh < 0 || reverbParam.mToneHigh > 100)
                ||  (reverbParam.mWetGain < -20 || reverbParam.mWetGain > 10)
                ||  (reverbParam.mDryGain < -20 || reverbParam.mDryGain > 10)
                ||  (reverbParam.mStereoWidth < 0 || reverbParam.mStereoWidth > 100)) {
            return -2;
        }

        mReverbExGains = reverbParam;
        YYLiveAPI.sharedInstance().getPublisher().setReverbExParameter(
                                mReverbExGains.mRoomSize,
                                mReverbExGains.mPreDelay,
                                mReverbExGains.mReverberance,
                                mReverbExGains.mHfDamping,
                                mReverbExGains.mToneLow,
                                mReverbExGains.mToneHigh,
                                mReverbExGains.mWetGain,
                                mReverbExGains.mDryGain,
                                mReverbExGains.mStereoWidth);
        return 0;
    }

    /**
     * 开启终端压缩器
     * @param enable 是否开启终端压缩器
     * @return 0-成功。
     */
    public int setEnableCompressor(boolean enable) {
        mBEnableCompressor = enable;
        YYLiveAPI.sharedInstance().getPublisher().EnableCompressor(enable);
        return 0;
    }

    /**
     * 设置终端压缩器参数
     * @param compressorParam 终端压缩器参数
     * @return 0-成功 -1-参数为空 -2-参数越界
     */
    public int setCompressorParam(CompressorParam compressorParam) {
        if (null == compressorParam){
            return -1;
        }

        // Threshold must be within -10..0 and release and attack times must be positive; makeup
        // gain, ratio and knee are forwarded without checks.
        if (       compressorParam.mThreshold < -10 || compressorParam.mThreshold > 0
                || compressorParam.mReleaseTime <= 0 || compressorParam.mAttackTime <= 0) {
            return -2;
        }
        mCompressorGains = compressorParam;
        YYLiveAPI.sharedInstance().getPublisher().SetCompressorParam(
                                    compressorParam.mThreshold,
                                    compressorParam.mMakeupGain,
                                    compressorParam.mRatio,
                                    compressorParam.mKnee,
                                    compressorParam.mReleaseTime,
                                    compressorParam.mAttackTime);
        return 0;
    }

    /**
     * 开启限制器
     * @param enable 是否开启限制器
     * @return 0-成功。
     */
    public int setEnableLimiter(boolean enable) {
        mBEnableLimiter = enable;
        YYLiveAPI.sharedInstance().getPublisher().EnableLimiter(enable);
        return 0;
    }

    /**
     * 设置限制器参数
     * @param limterParam 限制器参数
     * @return 0-成功 -1-参数为空
     */
    public int setLimiterParam(LimterParam limterParam) {

        // Only null is rejected; every limiter value is passed through as given.
        if (null == limterParam){
            return -1;
        }

        mLimiterGins = limterParam;
        YYLiveAPI.sharedInstance().getPublisher().SetLimiterParam(
                mLimiterGins.fCeiling,
                mLimiterGins.fThreshold,
                mLimiterGins.fPreGain,
                mLimiterGins.fRelease,
                mLimiterGins.fAttack,
                mLimiterGins.fLookahead,
                mLimiterGins.fLookaheadRatio,
                mLimiterGins.fRMS,
                mLimiterGins.fStLink);
        return 0;
    }


    /**
     * 设置外置音频处理器。
     * @param pAudioApdaterPtr 指向外置处理器的指针
     */
    public void setExternalAudioProcessor(long pAudioApdaterPtr) {
        // The long is passed straight through as a native pointer value; nothing is checked here.
        YYLiveAPI.sharedInstance().setExternalAudioProcessor(pAudioApdaterPtr);
    }

    /**
     * 使能音频播放频谱数据分析
     * 使能后会在 onAudioPlaySpectrumData 回调里返回的频谱数据
     * @param enable 是否开启音频频率分析
     */
    public void enableAudioPlaySpectrum(boolean enable){
        YYLiveAPI.sharedInstance().enableAudioPlaySpectrum(enable);
    }

    /**
     * 设置音频播放频谱数据信息。该方法必须在enableAudioPlaySpectrum后使用
     * @param freqNum 频率采样个数
     * @param interval 采样频谱时间间隔，单位毫秒
     */
    public void setAudioPlaySpectrumInfo(int freqNum, int interval){
        // Per its contract, call this after enableAudioPlaySpectrum; the method itself does not
        // check the order.
        YYLiveAPI.sharedInstance().setAudioPlaySpectrumInfo(freqNum, interval);
    }

    /**
     * 发送自定义消息数据
     * @param  data 数据的buffer
     * @return 0-成功。
     */
    public int sendUserAppMsgData(byte[] data) {
        // Always returns 0. A failed send is reported later through notification 18 as
        // onSendAppMsgDataFailedStatus.
        YYLiveAPI.sharedInstance().sendUserAppMsgData(data);
        return  0;
    }
    /**
     * 使能自定义音频数据回调。
     * 使能后会在 onAudioPlayData 回调里返回的已解码的音频数据
     * @param enable 是否开启回调
     */
    public void enableAudioDataIndication(boolean enable) {
        // The flag is only cached here; delivery happens through notification 14.
        mBEnablePlayDataIndication = enable;
        YYLiveAPI.sharedInstance().enableAudioDataIndication(enable);
    }

    /**
     * 使能自定义采集数据回调。
     * 使能后会在 onAudioCapturePcmData 回调里返回采集的音频数据
     * @param enable 是否开启回调
     * @param sampleRate 期望采样率
     * @param channel 期望 channel
     */
    public void enableCapturePcmDataCallBack(boolean enable, int sampleRate, int channel) {
        YYLiveAPI.sharedInstance().enableCapturePcmDataCallBack(enable, sampleRate, channel);
    }

    /**
     * 使能自定义渲染数据回调。
     * 使能后会在 onAudioRenderPcmData 回调里返回的已解码的音频数据
     * @param enable 是否开启回调
     * @param sampleRate 期望采样率
     * @param channel 期望 channel
     */
    public boolean enableRenderPcmDataCallBack(boolean enable, int sampleRate, int channel) {
        YYLiveLog.release("yrtc", "enableRenderPcmDataCallBack enable = %b sampleRate: %d, channel = %d ", enable, sampleRate, channel);
        // Unlike the capture variant, this returns the lower layer's result.
        return  YYLiveAPI.sharedInstance().enableRenderPcmDataCallBack(enable, sampleRate, channel);
    }

    /**
     * 根据模式选择发送的音频流类型。
     * @param mode  发送的音频流类型
    */
    public void publishByMode(int mode)
    {
        YYLiveLog.release("ycall-Java","publishByMode: mode=%d", mode);
        // The mode value goes straight to the publisher as its audio source type.
        YYLiveAPI.sharedInstance().getPublisher().setAudioSourceType(mode);
    }


    /**
     * 开启，关闭耳返
     * @param enable 是否开启耳返
     *@return 0-成功 -1-失败
     */
    public int setEnableInEarMonitor(boolean enable) {
        YYLiveLog.release("ycall-Java","setEnableInEarMonitor: %b", enable);
        // Any false from the publisher becomes -1.
        if (!YYLiveAPI.sharedInstance().getPublisher().enableInEarMonitor(enable)) {
            return -1;
        }
        return 0;
    }

    /**
     * 添加音频数据观测IAudioFrameObserver
     * 注册音频数据观测，用于在音频的录制和播放环节获取音频数据。
     *@param observer 音频数据回调的监听器
     *@return 底层返回的结果
     */
    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        // The observer is registered with the lower layer and its result is returned unchanged.
        return YYLiveAPI.sharedInstance().registerAudioFrameObserver(observer);
    }

    /**
     * 设置录制音频的采样率/声道/采样大小
     *@param sampleRate 音频采样率
     *@param nChannel 声道数
     *@param bytesPerSample 每个采样点的字节数
     *@param samplesPerCall 回调数据的采样点数
     *@return 底层返回的结果
     */
    public int setRecordingAudioFrameParameters(
            int sampleRate, int nChannel, int bytesPerSample, int samplesPerCall) {
        return YYLiveAPI.sharedInstance().setRecordingAudioFrameParameters(
                sampleRate, nChannel, bytesPerSample, samplesPerCall);
    }


    /**
     * 设置播放音频的采样率/声道/采样大小
     *@param sampleRate 音频采样率
     *@param channel 声道数
     *@param bytesPerSample 每个采样点的字节数
     *@param samplesPerCall 回调数据的采样点数
     *@return 底层返回的结果
     */
    public int setPlaybackAudioFrameParameters(int sampleRate, int channel,
            int bytesPerSample, int samplesPerCall) {
        return YYLiveAPI.sharedInstance().setPlaybackAudioFrameParameters(
                sampleRate, channel, bytesPerSample, samplesPerCall);
    }

    /**
     * Returns an empty string when nothing is published, since tryStopPublish and reset empty it.
     */
    public String getPublishStreamName(){
        return mStringName;
    }

    /**
     * Clearing the name together with the flag keeps getPublishStreamName consistent with the
     * publish state.
     */
    private void tryStopPublish() {
        if (mBAudioPublish) {
            YYLiveAPI.sharedInstance().getPublisher().stopPublishAudio();
            mBAudioPublish = false;
            mStringName = "";
        }
    }

    /**
     * A string counts as numeric when BigDecimal parses it and its canonical form is all digits.
     * For example, "007" becomes "7" (true), while "-5", "1.5" and "1e3" (canonical "1E+3") give
     * false. Null and strings with spaces make BigDecimal throw, and the catch returns false.
     */
    private boolean isNumeric(String string) {
        boolean isNum = false;
        Pattern pattern = Pattern.compile("^\\d+$");
        String test = "";

        try {
            test = new BigDecimal(string).toString();
        } catch (Exception e) {
            return isNum;
        }

        if (pattern.matcher(test).matches()) {
                isNum = true;
        }

        return isNum;
    }

    /**
     * Uses the app id and name captured at join, not the current static app id, so the group
     * matches the one subscribed.
     */
    private void tryStopSubscribe() {
        if (mBGroupSubscribe) {
            ArrayList<YYLiveGroup> groupList = new ArrayList<YYLiveGroup>(0);
            YYLiveGroup group = new YYLiveGroup();
            group.appId = mChannelAppId;
            group.groupName = "g_" + mChannelName;
            groupList.add(group);
            YYLiveAPI.sharedInstance().getPlayer().stopPlayStreams(null, groupList);
            mBGroupSubscribe = false;

        }
    }

    /**
     * Any older entry for the same string is dropped first, so each string uid maps from one
     * number. For example, (5,"bob") then (7,"bob") leaves {7:"bob"}. Removal and insertion are
     * separate synchronized blocks.
     */
    private void addUid2String(int uid, String strUid) {
        removeUid2String(strUid);
        synchronized (this) {
            mUidToStringMap.put(uid, strUid);
        }
    }

    private String getStringUid(int intUid) {
        synchronized (this) {
            return mUidToStringMap.get(intUid);
        }
    }

    /**
     * Linear reverse lookup over the map; 0 is the not-found value, also returned for a null or
     * empty string.
     */
    private int getIntUid(String strUid) {
        synchronized (this) {
            if (null == strUid || strUid.length() == 0) {
                return 0;
            }

            Set<Integer> keySet = mUidToStringMap.keySet();
            for (Iterator<Integer> itr = keySet.iterator(); itr.hasNext();) {
                Integer key = itr.next();
                String val = mUidToStringMap.get(key);
                if (strUid.equals(val)) {
                    return key;
                }
            }
        }
        return 0;
    }

    private void removeUid2String(int uid) {
        synchronized (this) {
            mUidToStringMap.remove(uid);
        }
    }

    /**
     * Returning right after the removal means the iterator is never advanced past a modified map;
     * only the first matching entry is removed.
     */
    private void removeUid2String(String strUid) {
        synchronized (this) {
            if (null == strUid || strUid.length() == 0) {
                return;
            }

            Set<Integer> keySet = mUidToStringMap.keySet();
            for (Iterator<Integer> itr = keySet.iterator(); itr.hasNext();) {
                Integer key = itr.next();
                String val = mUidToStringMap.get(key);
                if (strUid.equals(val)) {
                    mUidToStringMap.remove(key);
                    return;
                }
            }
        }
    }

    private void removeAllUid2String() {
        synchronized (this) {
            mUidToStringMap.clear();
        }
    }

    /**
     * Clears both the static and the instance state back to the defaults, then destroys every
     * still-tracked file player before emptying the set.
     */
    private void resetRtcEngine() {
        mHandler = null;
        sMyAppId = 0;
        sMySceneId = 0;
        mRtcEventHandler = null;
        mHttpsRequestHandler = null;

        mMyUid = 0;
        mIs32bitUid = false;
        mMyStrUid = "";
        mUidToStringMap = new HashMap<Integer, String>();
        mLogLevel = 0;
        mLogPath = "";
        mYyLogCallback = null;

        mBGroupSubscribe = false;
        mBAudioPublish = false;

        mChannelAppId = 0;
        mChannelName = "";


        mChannelProfile = 0;
        mAudioProfile = 0;
        mCommutMode = 0;
        mScenarioMode = 0;

        s_playVolumeNotifyCount = 0;
        s_playDataNotifyCount = 0;

        mBEnablePlayDataIndication = false;
        mEqGains = new int[11];
        mBEnableEqualizer = false;
        mBEnableCompressor = false;
        mBEnableLimiter = false;
        mBEnableReverbEx = false;
        mReverbExGains = new ReverbExParameter();
        mCompressorGains = new CompressorParam();
        mLimiterGins = new LimterParam();

        for(YYLiveAudioFilePlayer element : mAudioFilePlayerSet){
            element.destroyAudioFilePlayer();
        }

        mAudioFilePlayerSet.clear();
    }

    /**
     * Null-safe helpers for log formatting; null becomes an empty string.
     */
    private String getPrintString(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
    /**
     * Arrays use Object.toString, which prints the type and identity hash, not the bytes.
     */
    private String getPrintString(byte[] bytearray) {
        if (bytearray == null) {
            return "";
        }
        return  bytearray.toString();
    }
    private String getPrintString(Object object) {
        if (object == null) {
            return "";
        }
        return object.toString();
    }
    /**
     * 混响器参数
     */
    public static final class ReverbExParameter {
        /**
         * 混响房间大小
         */
        public float  mRoomSize;
        /**
         * 初始反射延迟
         */
        public float  mPreDelay;
        /**
         * 混响时间
         */
        public float  mReverberance;
        /**
         * 高频衰减
         */
        public float  mHfDamping;
        /**
         * 混响效果低频增益
         */
        public float  mToneLow;
        /**
         * 混响效果高频增益
         */
        public float  mToneHigh;
        /**
         * 湿声增益
         */
        public float  mWetGain;
        /**
         * 干声增益
         */
        public float  mDryGain;
        /**
         * 立体声宽度
         */
        public float  mStereoWidth;
    }

    /**
     * Plain value holder; setCompressorParam validates threshold, release and attack and passes
     * the rest through.
     */
    public static final class CompressorParam {
        /**
         * 门限值
         */
        public int  mThreshold;
        /**
         * 补偿增益
         */
        public int  mMakeupGain;
        /**
         * 压缩率
         */
        public int  mRatio;
        /**
         * 过度带宽
         */
        public int  mKnee;
        /**
         * 释放时间
         */
        public int  mReleaseTime;
        /**
         * 攻击时间
         */
        public int  mAttackTime;
    }

    /**
     * Plain value holder; setLimiterParam forwards all nine values unchecked.
     */
    public static final class LimterParam {
        /**
         * 控制最大输出
         */
        public float  fCeiling;
        /**
         * 门限值
         */
        public float  fThreshold;
        /**
         * 预处理增益
         */
        public float  fPreGain;
        /**
         * 释放时间
         */
        public float  fRelease;
        /**
         * 攻击时间
         */
        public float  fAttack;
        /**
         * 提前控制门限
         */
        public float  fLookahead;
        /**
         * 提前控制比率
         */
        public float  fLookaheadRatio;
        /**
         * RMS时间
         */
        public float  fRMS;
        /**
         * 立体声联动
         */
        public float  fStLink;
    }

    /**
     * This is a inner object, should not call from outside.
     * 事件通知Observer，
     */
    private static class NotificationHandler extends Handler {
        /**
         * Weak reference to the singleton; the holder class keeps the engine itself reachable.
         */
        private final WeakReference<YYLiveRtcEngine> mRtcEngine;

        /**
         * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so
         * create must run on a thread that has one.
         */
        public NotificationHandler(YYLiveRtcEngine f) {
            mRtcEngine = new WeakReference<YYLiveRtcEngine>(f);
        }

        /**
         * Notifications are handled on the given looper's thread, which is why uid map access is
         * synchronized.
         */
        public NotificationHandler(YYLiveRtcEngine f, Looper looper) {
            super(looper);

            mRtcEngine = new WeakReference<YYLiveRtcEngine>(f);
        }

        /**
         * Dispatches on m.what and casts m.obj to the notification type for that code; codes not
         * listed are ignored.
         */
        @Override
        public void handleMessage(Message m) {

            Object obj;
            switch (m.what) {
                case 9: // 数字 uid 与字符串 uid 的映射
                    obj = m.obj;

                    YYLiveNotification.UidInt2String info = (YYLiveNotification.UidInt2String)obj;
                    // This mapping must arrive before volume and play-data notifications for that
                    // uid can be shown by string uid in string mode.
                    mRtcEngine.get().addUid2String(info.getUidInt(), info.getUidString());
                    YYLiveLog.release(TAG, String.format("YYLiveNotification.UidInt2String uid=%d str=%s",
                        info.getUidInt(), info.getUidString()));
                    break;

                case 2: // 播放状态
                    obj = m.obj;
                    YYLiveNotification.PlayStatusInfo playStatusInfo = (YYLiveNotification.PlayStatusInfo)obj;
                    YYLiveLog.release(TAG, String.format("YYLiveNotification.PlayStatusInfo stream=%s status=%d",
                        playStatusInfo.getStream().streamName, playStatusInfo.getStatus()));

                    switch (playStatusInfo.getStatus()) {
                        case 0: // 开始播放，视为加入频道成功
                            // The stamp is the base for the elapsed time reported when other users
                            // join.
                            mJoinChannelTimestamp = System.currentTimeMillis();
                            if (mRtcEventHandler != null ) {
                                mRtcEventHandler.onJoinChannelSuccess(mRtcEngine.get()
                                    .getChannelName(), mRtcEngine.get().getMyUid(), 0);
                            }
                            break;
                        case 2: // 停止播放，视为离开频道
                            if (mRtcEventHandler != null) {
                                YYLiveRtcEventHandler.RtcStats stats = new YYLiveRtcEventHandler.RtcStats();
                                // Leave is reported with a freshly built, default RtcStats.
                                mRtcEventHandler.onLeaveChannel(stats);
                            }
                            break;
                        default:
                            break;
                    }
                    break;

                case 5: // 播放音量
                    obj = m.obj;

                    // Each speaker uid in an entry yields one item with that entry's volume and
                    // pts; in string mode speakers without a mapping are skipped. Example: volume
                    // 40 with speakers [5,6] and only 5->"bob" mapped gives one item (bob, 40) and
                    // maxVolume 40. The callback fires only when at least one item remains.
                    YYLiveNotification.AudioVolumeInfo volumeInfo = (YYLiveNotification.AudioVolumeInfo)obj;
                    if (null != volumeInfo.getVolumeInfos()) {
                        ArrayList<YYLiveRtcEventHandler.AudioVolumeInfo> listStreamInfo = new ArrayList<YYLiveRtcEventHandler.AudioVolumeInfo>();
                        int maxVolume = 0;
                        int totalCount = 0;
                        for (Map.Entry<Long, YYLiveNotification.YYVolumeInfo> entry : volumeInfo.getVolumeInfos().entrySet()) {
                            if (null == entry.getValue().mActualSpeakerUidList || entry.getValue().mActualSpeakerUidList.isEmpty()) {
                                continue;
                            }

                            for (long item : entry.getValue().mActualSpeakerUidList) {
                                long speakerUid = item;
                                YYLiveRtcEventHandler.AudioVolumeInfo streamInfo = new YYLiveRtcEventHandler.AudioVolumeInfo();
                                if (mRtcEngine.get().mIs32bitUid) {
                                    streamInfo.uid = Long.toString(speakerUid);
                                } else {
                                    streamInfo.uid = mRtcEngine.get().getStringUid((int)speakerUid);
                                    if (null == streamInfo.uid || streamInfo.uid.isEmpty()) {
                                        continue;
                                    }
                                }
                                streamInfo.volume = entry.getValue().mVolume;
                                // The pts value is narrowed to int for the callback.
                                streamInfo.pts = (int)entry.getValue().mPts;

                                if (maxVolume < streamInfo.volume) {
                                    maxVolume = streamInfo.volume;
                                }

                                totalCount++;
                                listStreamInfo.add(streamInfo);

                                // The counter moves once per callback, not per speaker, so every
                                // speaker of each 200th callback is logged, starting with the
                                // first.
                                if ((s_playVolumeNotifyCount % 200)==0) {
                                    YYLiveLog.release(TAG, String.format("YYLiveNotification.AudioPlayVolume, [%d] uid %s, volume %d",
                                        totalCount, streamInfo.uid.toString(), streamInfo.volume ));
                                }
                            }
                        }

                        int count = listStreamInfo.size();
                        if (count > 0) {
                            YYLiveRtcEventHandler.AudioVolumeInfo []streamInfos = new YYLiveRtcEventHandler.AudioVolumeInfo[count];
                            for (int index = 0; index < count; ++index){
                                streamInfos[index] = listStreamInfo.get(index);
                            }

                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onAudioVolumeIndication(streamInfos, maxVolume);
                                // Counted only when a handler received the callback, so throttling
                                // follows delivered callbacks.
                                s_playVolumeNotifyCount ++;
                            }
                        }

                    }
                    break;

                case 14: // 播放的音频数据
                {
                    obj = m.obj;
                    YYLiveNotification.AudioDataInfo prZAudioDataInfo = (YYLiveNotification.AudioDataInfo)obj;
                    // In 32-bit mode the uid is shown in decimal; in string mode the mapped string
                    // is used, with decimal as the fallback.
                    long uid = prZAudioDataInfo.getUid();
                    String strUid = "";
                    if (mRtcEngine.get().mIs32bitUid) {
                        strUid = Long.toString(uid);
                    } else {
                        strUid = mRtcEngine.get().getStringUid((int)uid);
                        if ((null == strUid) || strUid.isEmpty()) {
                            strUid = Long.toString(uid);
                            if ((null == strUid) || strUid.isEmpty()) {
                                break;
                            }
                        }
                    }

                    int samplerate = prZAudioDataInfo.getDuration();
                    int cpt = prZAudioDataInfo.getCpt() ;
                    int pts  = prZAudioDataInfo.getPts() ;
                    byte[] data = prZAudioDataInfo.getData();
                    int dataLen = 0;
                    if (null != data) {
                        dataLen = data.length;
                    }
                    // One log line per 500 data callbacks, starting with the first.
                    if ((s_playDataNotifyCount % 500) ==0) {
                        YYLiveLog.release(TAG, String.format("YYLiveNotification.AudioPlayData,cpt:%d,pts:%d, len:%d", cpt,pts,dataLen));
                    }

                    s_playDataNotifyCount++;
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onAudioPlayData(data, cpt, pts, strUid, samplerate);
                    }
                    break;
                }

                case 6: // 业务鉴权结果
                    obj = m.obj;

                    YYLiveNotification.BizAuthResult result = (YYLiveNotification.BizAuthResult)obj;
                    // Auth stream or group may be null and are logged as "null" in that case.
                    YYLiveLog.release(TAG, String.format("YYLiveNotification.BizAuthResult stream=%s group=%s result=%d",
                        (null != result.getAuthStream()) ? result.getAuthStream().streamName : "null",
                        (null != result.getAuthGroup()) ? result.getAuthGroup().groupName : "null",
                        result.getBizAuthResult()));

                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onBizAuthResult(result.isPublishAuth(), result.getBizAuthResult());
                    }
                    break;

                case 7: // SDK 鉴权结果
                    obj = m.obj;

                    YYLiveNotification.SdkAuthResult sdkresult = (YYLiveNotification.SdkAuthResult)obj;
                    YYLiveLog.release(TAG, String.format("YYLiveNotification.SdkAuthResult appId=%d uid=%d result=%d",
                        sdkresult.getAppId(), sdkresult.getUid(), sdkresult.getSdkAuthResult()));

                    if (mRtcEventHandler != null) {
                        // Three codes trigger an extra callback and success clears a recorded ban;
                        // after that onSdkAuthResult fires for every code while a handler is set.
                        int result_id = sdkresult.getSdkAuthResult();
                        switch (result_id) {
                            case 10005: // 需要新的 token
                                mRtcEventHandler.onRequestToken();
                                break;
                            case 10007: // token 即将过期
                                mRtcEventHandler.onTokenPrivilegeWillExpire(mRtcEngine.get().mToken);
                                break;
                            case 10008: // 用户被封禁
                                mRtcEngine.get().mIsUserBanned = true;
                                mRtcEventHandler.onUserBanned(true);
                                break;
                            case 0: // 鉴权成功
                                if (mRtcEngine.get().mIsUserBanned) {
                                    mRtcEngine.get().mIsUserBanned = false;
                                    mRtcEventHandler.onUserBanned(false);
                                }
                                break;
                            default:
                                break;
                        }
                        mRtcEventHandler.onSdkAuthResult(sdkresult.getSdkAuthResult());
                    }
                    break;

                case 0: // 推流状态
                    obj = m.obj;

                    // Publish status is only logged; no callback is raised.
                    YYLiveNotification.PublishStatusInfo puStatusInfo = (YYLiveNotification.PublishStatusInfo)obj;
                    YYLiveLog.release(TAG, String.format("YYLiveNotification.PublishStatusInfo stream=%s status=%d",
                        puStatusInfo.getStreamName(), puStatusInfo.getStatus()));

                    break;

                case 1: // 推流运行信息
                    obj = m.obj;

                    YYLiveNotification.PublishRunTimeInfo runTimeInfo = (YYLiveNotification.PublishRunTimeInfo)obj;
                    break;

                case 23: // 发起 https 请求
                    obj = m.obj;
                    // The request is handed to the HTTPS helper created in createRtcEngine; after
                    // destroy the helper is null and the request is only logged.
                    YYLiveNotification.InitiateHttpsRequest httpsRequest = (YYLiveNotification.InitiateHttpsRequest)obj;
                    String reqUrl = httpsRequest.getReqUrl();
                    int target = httpsRequest.getTarget();
                    YYLiveLog.info(TAG, String.format("YYLiveNotification.InitiateHttpsRequest reqUrl=%s target=%d", reqUrl, target));
                    if (mHttpsRequestHandler != null) {
                        mHttpsRequestHandler.send(reqUrl, target);
                    }
                    break;

                case 18: // 自定义消息发送失败
                    obj = m.obj;

                    YYLiveNotification.AppMsgDataFailedStatus appMsgDataFailed = (YYLiveNotification.AppMsgDataFailedStatus)obj;
                    YYLiveLog.info(TAG, String.format("YYLiveNotification.AppMsgDataFailedStatus status=%d", appMsgDataFailed.getFailedStatus()));

                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onSendAppMsgDataFailedStatus(appMsgDataFailed.getFailedStatus());
                    }
                    break;

                case 17: // 收到自定义消息
                    obj = m.obj;

                    YYLiveNotification.UserAppMsgData userAppMsgData = (YYLiveNotification.UserAppMsgData)obj;
                    // Message senders are reported as decimal uids without a map lookup, in both
                    // uid modes.
                    long longUid = userAppMsgData.getUid();

                    String uid = Long.toString(longUid);
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onRecvUserAppMsgData(userAppMsgData.getData(),uid);
                    }
                    break;

                case 4: // 采集音量
                {
                    obj = m.obj;

                    YYLiveNotification.YYAudioCaptureVolume captureVolume = (YYLiveNotification.YYAudioCaptureVolume)obj;
                    if (mRtcEventHandler != null) {
                        // The capture timestamp is narrowed to int.
                        mRtcEventHandler.onCaptureVolumeIndication(captureVolume.mVolume, (int)captureVolume.mCpt, captureVolume.mMicVolume);
                    }
                    break;
                }
                case 19: // 渲染 PCM 数据
                    obj = m.obj;

                    YYLiveNotification.AudioRenderPcmData audioRenderPcmData = (YYLiveNotification.AudioRenderPcmData)obj;
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onAudioRenderPcmData(
                            audioRenderPcmData.getData(),
                            audioRenderPcmData.getDataSize(),
                            audioRenderPcmData.getDuration(),
                            audioRenderPcmData.getSampleRate(),
                            audioRenderPcmData.getChannel());
                    }
                    break;

                case 16: // 采集 PCM 数据
                    obj = m.obj;

                    YYLiveNotification.AudioCapturePcmData audioCapturePcmData = (YYLiveNotification.AudioCapturePcmData)obj;
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onAudioCapturePcmData(
                                audioCapturePcmData.getData(),
                                audioCapturePcmData.getDataSize(),
                                audioCapturePcmData.getSampleRate(),
                                audioCapturePcmData.getChannel());
                    }
                    break;

                case 15: // 播放频谱数据
                    obj = m.obj;

                    YYLiveNotification.AudioPlaySpectrumData AudioPlaySpectrumData = (YYLiveNotification.AudioPlaySpectrumData)obj;
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onAudioPlaySpectrumData(
                                AudioPlaySpectrumData.getData());
                    }
                    break;

                //******************** user call **********************************
                case 25: // 用户加入
                    obj = m.obj;

                    YYLiveNotification.UserJoined userJoined = (YYLiveNotification.UserJoined)obj;
                    if (mRtcEventHandler != null) {
                        // Example: if playback started at time T and this arrives at T+1500 ms,
                        // elapsed is 1500.
                        int elapsed = (int)(System.currentTimeMillis() - mJoinChannelTimestamp);
                        mRtcEventHandler.onUserJoined(Long.toString(userJoined.getUid()), elapsed);
                    }

                    break;

                case 26: // 用户离线
                    obj = m.obj;

                    YYLiveNotification.UserOffline userOffline = (YYLiveNotification.UserOffline)obj;
                    if (mRtcEventHandler != null) {
                        // Like join, offline users are reported as decimal uids without consulting
                        // the uid map.
                        mRtcEventHandler.onUserOffline(Long.toString(userOffline.getUid()), userOffline.getReason());
                    }
                    break;

                case 24: // 用户静音状态
                    obj = m.obj;

                    YYLiveNotification.UserMuteAudio userMuteAudio = (YYLiveNotification.UserMuteAudio)obj;
                    if (mRtcEventHandler != null) {
                        // The muted user's uid is given as a decimal string.
                        mRtcEventHandler.didAudioMuted(Long.toString(userMuteAudio.getUid()), userMuteAudio.isMuted());
                    }

                    break;
                case 27: // 网络质量
                    obj = m.obj;

                    YYLiveNotification.NetworkQuality networkQuality = (YYLiveNotification.NetworkQuality)obj;
                    if (mRtcEventHandler != null) {
                        // The reported uid is decimal; send and receive quality are passed as
                        // given.
                        mRtcEventHandler.onNetworkQuality(
                                Long.toString(networkQuality.getUid()),
                                networkQuality.getTxQuality(),
                                networkQuality.getRxQuality());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
