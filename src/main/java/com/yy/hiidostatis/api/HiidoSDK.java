/*
 * Acts as the single process-wide entry point of an Android statistics SDK.
 * appStartLaunchWithAppKey merges the caller's StatisOption with manifest meta-data, then queues a
 * one-time init task on ThreadPool that sets up the shared static StatisAPI, ConfigAPI, the
 * controllers and the crash monitor. Page resume and pause calls, from the public overloads or
 * from registered activity lifecycle callbacks, are queued on the same pool. The first resume
 * while mState is STATE_INVALID or STATE_QUITED runs the launch reports and starts the heartbeat
 * counters; each pause starts a main-thread QuitTimer, and if it fires, quitApp stops the
 * heartbeats and reports the exit. Metrics calls are routed by name to MetricsWorker objects held
 * in a concurrent map, which a single Timer ticks every 30 seconds and which all share one
 * HttpSendController.
 */
package com.yy.hiidostatis.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.yy.hiidostatis.defs.ConfigAPI;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.defs.controller.ActivityLifecycleController;
import com.yy.hiidostatis.defs.controller.AppAnalyzeController;
import com.yy.hiidostatis.defs.controller.BasicBehaviorController;
import com.yy.hiidostatis.defs.controller.CrashController;
import com.yy.hiidostatis.defs.controller.DeviceController;
import com.yy.hiidostatis.defs.controller.HttpSendController;
import com.yy.hiidostatis.defs.controller.InstallController;
import com.yy.hiidostatis.defs.controller.OnLineConfigController;
import com.yy.hiidostatis.defs.controller.SdkAnalyzeController;
import com.yy.hiidostatis.defs.controller.SdkVerController;
import com.yy.hiidostatis.defs.listener.ActListener;
import com.yy.hiidostatis.defs.listener.HiidoSdkAdditionDelegate;
import com.yy.hiidostatis.defs.monitor.ScreenMonitor;
import com.yy.hiidostatis.defs.monitor.TrafficMonitor;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.hiidostatis.inner.AbstractConfig;
import com.yy.hiidostatis.inner.GeneralProxy;
import com.yy.hiidostatis.inner.implementation.CommonFiller;
import com.yy.hiidostatis.inner.util.ArdUtil;
import com.yy.hiidostatis.inner.util.Counter;
import com.yy.hiidostatis.inner.util.DefaultPreference;
import com.yy.hiidostatis.inner.util.ThreadPool;
import com.yy.hiidostatis.inner.util.Util;
import com.yy.hiidostatis.inner.util.cipher.Coder;
import com.yy.hiidostatis.inner.util.hdid.DeviceProxy;
import com.yy.hiidostatis.inner.util.http.IStatisHttpUtil;
import com.yy.hiidostatis.inner.util.http.MetricsHttpEncryptUtil;
import com.yy.hiidostatis.inner.util.log.ActLog;
import com.yy.hiidostatis.inner.util.log.L;
import com.yy.hiidostatis.pref.HdStatisConfig;
import com.yy.hiidostatis.track.DataTrack;
import com.yy.hiidostatis.track.HStaticApi;
import com.yy.mobile.perf.executor.IYYTaskExecutor;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class HiidoSDK {

    /**
     * Reserved worker names, together with DEFAULT_METRICS_NAME: the public addMetricsWorker
     * refuses both, and getMetricsWorkerByName creates them on first use.
     */
    public static final String SDK_METRICS_NAME = "SDK_METRICS";
    public static final String SDK_SUCCESS_COUNTER_NAME = "SDK_SUC";
    public static final String SDK_DURATION_COUNTER_NAME = "SDK_DUR";
    public static final String SDK_FAILED_COUNTER_NAME = "SDK_FAIL";
    public static final int SDK_SCODE = 50000;

    /**
     * hdid 回调接口
     */
    public interface HdidReceiver {
        /**
         * 获取hdid
         *
         * @param hdid 获取的hdid
         */
        void onHdidReceived(String hdid);
    }

    /**
     * Mutable settings read through getOptions() at the moment they are needed, so a change after
     * init only affects values read later; for example, the quit delay is reread on every pause,
     * while the behavior controller copies its values once when it is created.
     */
    public static class Options {
        public static final int BEHAVIOR_SEND_THRESHOLD_DEFAULT = 10;
        public static final int BEHAVIOR_SEND_THRESHOLD_MAX = 100;
        /**
         * 30 * 1000 = 30000 ms: QuitTimer posts quitApp(true) this long after a pause, unless a
         * resume cancels it first.
         */
        public static final int DEFAULT_BACKGROUND_DURATION_MILLIS_AS_QUIT = 30 * 1000;
        /**
         * Milliseconds: 10 * 60 * 1000 = 600000 (10 minutes). The two constants below are 60000 (1
         * minute) and 1800000 (30 minutes).
         */
        public static final int DEFAULT_BASIC_BEHAVIOR_SEND_INTERVAL = 10 * 60 * 1000;
        public static final int MIN_BASIC_BEHAVIOR_SEND_INTERVAL = 60 * 1000;
        public static final int MAX_BASIC_BEHAVIOR_SEND_INTERVAL = 30 * 60 * 1000;

        /**
         * 行为数据发送阈值
         */
        public int behaviorSendThreshold = BEHAVIOR_SEND_THRESHOLD_DEFAULT;
        /**
         * 行为数据发送间隔(毫秒)
         */
        public int behaviorSendIntervalMillis = DEFAULT_BASIC_BEHAVIOR_SEND_INTERVAL;

        /**
         * 退出延迟的时间长度
         */
        public long backgroundDurationMillisAsQuit = DEFAULT_BACKGROUND_DURATION_MILLIS_AS_QUIT;

        /**
         * 开启崩溃统计
         */
        public boolean isOpenCrashMonitor = true;
        /**
         * 是否开启日志
         */
        public boolean isLogOn = false;
        public boolean isOpenDo5 = true;

        /**
         * 是否上报短间隔心跳数据
         */
        private boolean isOpenDoShort = true;

        /**
         * 是否海外版
         */
        public boolean isAbroad = false;

        /**
         * 业务模式
         */
        public int businessType = 100;

        /**
         * 是否Google play版本
         */
        public boolean isGp = false;

        public boolean isNewMac = true;

        /**
         * Passed as the expire argument to every worker made through the public addMetricsWorker
         * and to both reserved workers; 30 * 60 = 1800.
         */
        private int defaultMetricsExpire = 30 * 60;
        /**
         * Interval for the default metrics worker. createMetricsWorker divides it by
         * METRICS_TIMER_INTERVAL, so 60 becomes a worker interval of 2 timer ticks.
         */
        public int defaultMetricsInterval = 60;
        /**
         * Handed to the shared StatisAPI, to HStaticApi when isAbroad is set, and to every
         * StatisAPI that createNewStatisApi builds.
         */
        public String testServer;

        /**
         * When this is false, getMetricsWorkerByName never creates the SDK_METRICS worker, and
         * reports sent to that name are only logged.
         */
        private boolean openSDKMetrics = true;

        //是否开启自动打点
        public boolean openAutoTrack = false;

        /**
         * 设置任务执行器
         */
        public  void setTaskExecutor(IYYTaskExecutor executor) {
            // Writes a static provider, so the executor applies process-wide and not just to this
            // Options object.
            ExecutorProvider.setIyyTaskExecutor(executor);
        }


    }

    /**
     * In seconds: 15 * 60 = 900. Divided by the 30-second tick, the SDK worker gets a normalized
     * interval of 30 ticks.
     */
    private static final int SDK_METRICS_TIMER_INTERVAL = 15 * 60;

    /**
     * Base metrics tick in seconds. It sets the Timer period (30 * 1000 = 30000 ms) and is the
     * divisor that turns worker intervals into tick counts.
     */
    private static final int METRICS_TIMER_INTERVAL = 30;


    /**
     * 心跳间隔，15分钟
     */
    private static final int INTERVAL_HEART_BEAT = 15 * 60 * 1000;
    /**
     * Initial state. onResumeInner treats it like STATE_QUITED, so the very first resume opens a
     * session and runs the launch reports.
     */
    private static final int STATE_INVALID = -1;
    private static final int STATE_STARTED = 1;
    private static final int STATE_QUITED = 2;

    /**
     * Name of the worker that the metrics overloads without a name parameter report to.
     */
    private static final String DEFAULT_METRICS_NAME = "DEFAULT_METRICS";

    /**
     * 单例
     *
     * @return
     */
    public static HiidoSDK instance() {
        // sApi is built eagerly during class initialization, so this never returns null.
        return sApi;
    }


    /**
     * 初始配置，建议在Application#onCreate()方法中推荐配置
     *
     * @param options 配置参数
     */
    public void setOptions(Options options) {
        // A null argument replaces the current options with fresh defaults; it does not keep the
        // previous ones.
        if (options == null) {
            mOptions = new Options();
        } else {
            mOptions = options;
        }
    }

    /**
     * @return 获取配置 Options
     */
    public Options getOptions() {
        return mOptions;
    }


    /**
     * 配置 参数推荐在 Application 中配置
     * <p/>
     * from 等参数可以改为配置文件中获取，注意格式：String id=HIIDO_APPKEY,value=xxxxx<br/>
     * <p/>
     * String id=HIIDO_CHANNEL,value=xxxxx<br/>
     * <br/>
     * eg
     * <meta-data android:name="HIIDO_APPKEY" android:value="3333" />
     * <meta-data android:name="HIIDO_CHANNEL" android:value="4444" />
     *
     * <br/>
     * 推荐配置在Application的onCreate中初始化 <br/>
     *
     * @param applicationContext 此参数 必须是ApplicationContext
     * @param appKey             appKey，推荐配置在xml中
     * @param appId              appId 产品id
     * @param from               此参数 推荐配置在xml中
     * @param onStatisListener   uid参数获取<br/>
     */
    public void appStartLaunchWithAppKey(Context applicationContext, String appKey, String appId, String from,
                                         OnStatisListener onStatisListener) {
        StatisOption option = new StatisOption();
        option.setAppId(appId);
        option.setAppkey(appKey);
        option.setFrom(from);
        appStartLaunchWithAppKey(applicationContext, option, onStatisListener);

    }

    /**
     * 推荐使用此API 配置 参数推荐在 Application 中配置
     * <p/>
     * from 等参数可以改为配置文件中获取，注意格式：String id=HIIDO_APPKEY,value=xxxxx<br/>
     * <p/>
     * String id=HIIDO_CHANNEL,value=xxxxx<br/>
     * <br/>
     * eg
     * <meta-data android:name="HIIDO_APPKEY" android:value="3333" />
     * <meta-data android:name="HIIDO_CHANNEL" android:value="4444" />
     *
     * <br/>
     * 推荐配置在Application的onCreate中初始化 <br/>
     *
     * @param applicationContext 此参数 必须是ApplicationContext
     * @param sOption            StatisOption对象，所有参数都来自于此对象<br/>
     *                           appKey和from参数可以填null，如果为null，参数所匹配的值自动从Manifest.xml中获取
     * @param onStatisListener   uid参数获取<br/>
     */
    public void appStartLaunchWithAppKey(Context applicationContext, final StatisOption sOption,
                                         final OnStatisListener onStatisListener) {

        // A null context keeps whatever context was stored before. Otherwise the application
        // context is stored, even when an Activity is passed in.
        mContext = applicationContext == null ? mContext : applicationContext.getApplicationContext();
        // Without a listener, nullListener is used, which reports uid 0 everywhere a uid is read.
        if (onStatisListener == null) {
            L.brief("the Input listener is null ,so get the default listener instead");
            mOnStatisListener = nullListener;
        } else {
            mOnStatisListener = onStatisListener;
        }
        // A null option leaves the existing mStatisOption in place: the constructor's empty
        // default, or one from an earlier call.
        if (sOption == null) {
            L.brief("the Input sOption is null ,so get the default sOption instead");
        } else {
            mStatisOption = sOption;
        }

        // Missing appkey and channel are filled from manifest meta-data. Util.empty decides what
        // counts as missing, so a value supplied in code always wins.
        if (Util.empty(mStatisOption.getAppkey())) {
            String appkey = ArdUtil.getMetaDataParam(mContext, "HIIDO_APPKEY");
            mStatisOption.setAppkey(appkey);
        }

        if (Util.empty(mStatisOption.getFrom())) {
            String from = ArdUtil.getMetaDataParam(mContext, "HIIDO_CHANNEL");
            mStatisOption.setFrom(from);
        }


        // A missing version falls back to the app's version name.
        if (Util.empty(mStatisOption.getVer())) {
            mStatisOption.setVer(ArdUtil.getVersionName(mContext));
        }

        HdStatisConfig.getConfig(mStatisOption.getAppkey());

        if (getOptions().openAutoTrack) {
        }
        // This is the raw argument, not mContext, and it is what initData later hands to
        // DeviceController.
        final Context context = applicationContext;
        // Init runs later on the pool. Until it runs, mIsInit is false, and every
        // checkSDKInit-guarded call made in the meantime is dropped with a warning.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // A repeat call still overwrites mContext, the listener and mStatisOption above
                // before it reaches this guard; only the rest of initialization is skipped.
                if (mIsInit) {
                    L.warn(this, "sdk only be init once");
                    return;
                }

                // Set before initData runs, so if initData throws, the flag stays true and
                // initialization is never retried.
                mIsInit = true;

                //1 日志 初始化
                L.setLogOn(getOptions().isLogOn);

                // initData reads the already merged mStatisOption and mContext fields rather than
                // its option and listener arguments.
                initData(context, sOption, onStatisListener);

                //异常崩溃上传
                startCrashMonitor();
                L.infoOn(this, "testServer = %s", getOptions().testServer);
                L.infoOn(this, "isAbroad = %b", getOptions().isAbroad);
                L.infoOn(this, "isGp = %b", getOptions().isGp);
                L.infoOn(this, "isLogOn = %b", getOptions().isLogOn);

            }
        });

    }

    /**
     * Returns mIsInit and logs a warning when it is false. Lifecycle callbacks, resume and pause
     * tasks, setOnLineConfigListener and addMetricsWorker all use it as a guard.
     */
    private boolean checkSDKInit() {
        if (!mIsInit) {
            L.warnOn(this, "The SDK is NOT init");
        }

        return mIsInit;
    }

    /**
     * 初始化一些变量，StatisAPI ， ConfigApi 及各控制器等
     *
     * @param applicationContext
     * @param sOption
     * @param onStatisListener
     */
    private void initData(Context applicationContext, StatisOption sOption, OnStatisListener onStatisListener) {

        // Test server, abroad flag and business type are applied to the shared StatisAPI before
        // its init call with the merged option.
        mStatisAPI.setTestServer(getOptions().testServer);
        mStatisAPI.setAbroad(getOptions().isAbroad);
        mStatisAPI.setBusinessType(getOptions().businessType);
        mStatisAPI.init(mContext, mStatisOption);
        // mConfigApi stays null until here. The DataTrack and ActLog callbacks and several
        // controllers read it later, so they depend on this assignment having run.
        mConfigApi = new ConfigAPI(mContext, mStatisOption.getAppkey());
        // HStaticApi is initialized only for the abroad build, while reportReg calls it in every
        // case.
        if (getOptions().isAbroad) {
            HStaticApi.instante.init(mContext, mStatisOption, getOptions().testServer);
        }

        // DataTrack fetches its configuration through this callback, which forwards to
        // ConfigAPI.getDeviceConfig with the shared context.
        DataTrack.instance.init(mContext, mStatisOption, new DataTrack.IDataTrackListener() {
            @Override
            public JSONObject getConfig(String template, long intervalSeconds, String type) {
                return mConfigApi.getDeviceConfig(mContext, template, type, intervalSeconds, true);
            }
        });

        // These controllers are static fields assigned only here. Methods that use them, such as
        // the launch reports, the install report and the online config calls, need init to have
        // finished.
        mSdkAnalyzeController = new SdkAnalyzeController(mStatisAPI, mConfigApi);
        mSdkVerController = new SdkVerController(mConfigApi);
        mAppAnalyzeController = new AppAnalyzeController(mStatisAPI, mConfigApi);
        mInstallController = new InstallController(mStatisAPI);
        mDeviceController = new DeviceController(mStatisAPI, applicationContext);
        mOnLineConfigController = new OnLineConfigController(mConfigApi);
    }

    /**
     * Runs from onResumeInner each time the app comes to the foreground from STATE_INVALID or
     * STATE_QUITED. It opens a new session, sends the launch reports and starts the heartbeats.
     * Every step shares one try, so an exception skips all the steps after it.
     */
    private void reportOnAppStartLaunch(final Context applicationContext, final OnStatisListener onStatisListener) {
        try {
            // Traffic monitoring restarts with each session; onQuitApp ends it.
            TrafficMonitor.instance.init(mContext);
            TrafficMonitor.instance.start();
            ScreenMonitor.instance.reset();

            mSdkVerController.startSdkVerCheck(applicationContext);

            // A fresh session is generated before the app-start behavior event and before every
            // launch report below, so they all carry the new session.
            mStatisAPI.generateSession();

            BasicBehaviorController.AppActionReporter reporter = this.getAppActionReporter();
            reporter.onStartApp();

            // The install and device reports go through execute rather than executeQueue, so they
            // can run alongside the steps that follow.
            ThreadPool.getPool().execute(new Runnable() {
                @Override
                public void run() {
                    sendInstallationReportIfNotYet(applicationContext);

                    mDeviceController.reportDeviceOnLaunch(applicationContext, onStatisListener.getCurrentUid());
                }
            });

            // Sends one heartbeat right away; the periodic ones come from startHeartbeatReport
            // below.
            reportDo(applicationContext, onStatisListener.getCurrentUid());

            // mState still holds STATE_INVALID or STATE_QUITED at this point, because
            // onResumeInner sets STATE_STARTED only after this method returns. That is how
            // reportRun sends exactly one run report per launch.
            reportRun(applicationContext, onStatisListener.getCurrentUid());

            mSdkAnalyzeController.reportSdkAnalyze(applicationContext, onStatisListener.getCurrentUid());

            // onQuitApp cleared both heartbeat callbacks, so these start calls create new
            // callbacks and restart the counters on every launch.
            startHeartbeatReport();
            // isOpenDoShort is private and true by default. Even so, reportDoShort sends nothing
            // while mDoShortProp is empty.
            if (getOptions().isOpenDoShort) {
                reportDoShort(applicationContext, onStatisListener.getCurrentUid());
                startHeartbeatReportShort();
            }

            // 上报非统计 通用服务API
            GeneralProxy.start(applicationContext);
            // Cancels the 30-minute timer that onQuitApp starts after a normal quit.
            GeneralProxy.stopTimer(applicationContext);

            // Launch uses triggerTrack(true); the per-minute short heartbeat uses false.
            DataTrack.instance.triggerTrack(true);

            ActLog.uploadLog(mContext, new ActLog.ILogConfigListener() {
                @Override
                public JSONObject getLogConfig() {
                    return mConfigApi.getAppListConfig(mContext, true);
                }
            });
        } catch (Throwable e) {
            // Steps that already ran are not undone. mState is still set to STATE_STARTED by the
            // caller afterwards.
            L.error(this, "reportOnAppStartLaunch exception =%s", e);
        }
    }

    /**
     * app应用退出
     *
     * @param isNormalQuit 是否为正常退出(后台超时)，崩溃引起的退出为false
     */
    private void quitApp(boolean isNormalQuit) {
        // Called by QuitTimer with true after the background delay, and by the crash handler with
        // false. It acts only in STATE_STARTED, so a second call, or a quit before any launch,
        // does nothing.
        try {
            if (mState != STATE_STARTED) {
                return;
            }

            BasicBehaviorController.PageActionReporter reporter = getPageActionReporter();
            // The reporter is null only when neither a stored context nor an argument context
            // exists.
            if (reporter != null) {
                // 非正常退出时，当前页面还没有 onPause，这里补上离开页面
                if (!isNormalQuit) {
                    // After a crash the current page never got its pause, so a leave is added here
                    // with null page and parameters.
                    reporter.onLeavingUI(null, null);
                    // 只有 onPause和resume 成对调用才能正常统计，这里补上的 onPause,同时把 isResumeCall 置为 false
                    isResumeCall = false;

                }
                // Closes the page tracking with the current uid; with nullListener that uid is 0.
                reporter.onFinishGotoUI(mOnStatisListener == null ? 0 : mOnStatisListener.getCurrentUid(), null, true);
            }

            // Heartbeats stop and the exit is reported before the state changes, so a following
            // resume sees STATE_QUITED and starts a new session.
            onQuitApp(isNormalQuit);
            // If anything above throws, the catch skips this line, and mState stays STATE_STARTED.
            mState = STATE_QUITED;
            L.infoOn(this, "app quit. it is one appa finish. isNormal quit is [%b]。", isNormalQuit);

        } catch (Throwable e) {
            L.error(this, "quitApp exception =%s", e);
        }

    }

    /**
     * app 退出延迟
     * <p/>
     * 后台 backgroundDurationMillisAsQuit 毫秒计算为退出
     */
    private class QuitTimer {

        /**
         * A single Runnable instance is used so that removeCallbacks in clearQuitTimer removes
         * exactly what startQuitTimer posted.
         */
        private final Runnable mQuitTimer = new Runnable() {
            @Override
            public void run() {
                quitApp(true);
            }
        };

        /***
         * 每次退出前台，启动定时器 backgroundDurationMillisAsQuit 毫秒
         */
        public void startQuitTimer() {
            // The delay is read fresh each time. Example: a pause at time t with the default 30000
            // ms runs quitApp(true) on the main thread at t + 30 s, unless a resume comes first.
            mHandler.postDelayed(mQuitTimer, getOptions().backgroundDurationMillisAsQuit);
        }

        /**
         * 每次进入前台，停止定时器
         */
        public void clearQuitTimer() {
            // Removes every pending post of this Runnable, so a resume inside the window keeps the
            // current session alive.
            mHandler.removeCallbacks(mQuitTimer);

        }

    }

    /**
     * 监听 进入退出
     *
     * @param applicationContext
     * @return 是否注册成功
     */
    public boolean registerActivityLifecycleMonitor(Context applicationContext) {

        // Once registration succeeds, the public onResume and onPause overloads turn into no-ops,
        // so page visits are reported only through these callbacks.
        mActivityLifecycleController.registerActivityLifecycleCallbacks(applicationContext, new ActivityLifecycleController.ActivityLifecycleCallback() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (checkSDKInit()) {
                    // The uid is read when the callback fires; the page id is the activity's class
                    // name.
                    onResumeInner(getOnStatisListener().getCurrentUid(), getPageId(activity));
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (checkSDKInit()) {
                    // Automatic pauses always use REPORT_ON_FUTURE_RESUME, so the page is always
                    // left normally.
                    onPauseInner(getPageId(activity), PageActionReportOption.REPORT_ON_FUTURE_RESUME);
                }

            }
        });

        L.infoOn(this, "registerActivityLifecycleMonitor = %b", mActivityLifecycleController.isRegister());
        // The result reflects the controller's registration flag, not the outcome of the call just
        // made.
        return mActivityLifecycleController.isRegister();
    }


    /**
     * 记录进入页面
     *
     * @param uid      uid
     * @param pageName 页面名称
     */
    private void onResumeInner(final long uid, final String pageName) {
        // All of the work runs in a queued pool task; the uid and page name are captured at call
        // time.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                if (checkSDKInit()) {
                    try {
                        L.verbose(this, "clearQuitTimer in onResume");
                        // The pending quit is cancelled first, so a resume within the background
                        // window continues the same session instead of ending it.
                        mQuittimer.clearQuitTimer();
                        //incase init is called in a new activity AND onResume is called.
                        if (mState == STATE_QUITED || mState == STATE_INVALID) {
                            // 从后台切换到前台才认为是一个新的appa
                            L.infoOn(this, "app enter. it is a new appa begin");
                            // Uses the stored mContext and mOnStatisListener, not this call's uid.
                            reportOnAppStartLaunch(mContext, mOnStatisListener);
                            BasicBehaviorController.AppActionReporter reporter = getAppActionReporter();
                            if (reporter != null) {
                                reporter.onAppStarted();
                            }
                            // Set only after reportOnAppStartLaunch returns, so reportRun inside
                            // it still sees the old state.
                            mState = STATE_STARTED;
                        }

                        BasicBehaviorController.PageActionReporter reporter = getPageActionReporter();
                        if (reporter != null) {
                            // Starts tracking of the resumed page under the given uid.
                            reporter.onResumeUI(uid, pageName);
                        }
                        final String tmpPageId = pageName;
                        // The current page is saved to preferences in a separate queued task; a
                        // failure there is only printed.
                        ThreadPool.getPool().executeQueue(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    DefaultPreference.getPreference().setPrefString(mContext, "PREF_CPAGE", tmpPageId);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Marks that a resume happened. onPauseInner acts only when this is true,
                        // and then resets it, so pauses are counted only in alternation with
                        // resumes.
                        isResumeCall = true;
                    } catch (Throwable e) {
                        L.error(this, "onResume exception =%s", e);
                    }
                }

            }
        });

    }

    /**
     * 记录离开页面
     *
     * @param pageName     页面名称
     * @param reportOption 如何处理之前在该页面上的事件，
     */
    private void onPauseInner(final String pageName, final PageActionReportOption reportOption) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                if (checkSDKInit()) {
                    try {
                        // A pause with no resume before it is logged and ignored, and no quit
                        // timer is started.
                        if (isResumeCall) {
                            // DO_NOT_REPORT_ON_FUTURE_RESUME discards the current page's element
                            // instead of reporting a page leave; the quit timer still starts.
                            if (reportOption == PageActionReportOption.DO_NOT_REPORT_ON_FUTURE_RESUME) {
                                L.info(this, " DO_NOT_REPORT_ON_FUTURE_RESUME,Clear current page element on page %s", pageName);
                                getPageActionReporter().clearCurPageElement();
                            } else {
                                getPageActionReporter().onLeavingUI(pageName, null);
                            }
                            L.verbose(this, "startQuitTimer in onPause");
                            // Starts the background countdown that the next resume cancels.
                            mQuittimer.startQuitTimer();
                            isResumeCall = false;
                            // The pause time is written later, in its own queued task, through the
                            // behavior collector.
                            ThreadPool.getPool().executeQueue(new Runnable() {
                                @Override
                                public void run() {
                                    //记录进入后台的时间
                                    getBehaviorCollector(getCtx(mContext)).saveLastOnPauseTime(Util.wallTimeMillis());
                                }
                            });
                        } else {
                            L.error(this, "call onPause() must call onResume() first");
                        }
                    } catch (Throwable e) {
                        L.error(this, "onPause exception =%s", e);
                    }
                }
            }
        });

    }

    /**
     * 记录进入应用页面时行为
     * 如果使用registerActivityLifecycleMonitor()方法注册了监听，则无法用该方法
     *
     * @param currentUid
     * @param pageName
     */
    public void onResume(long currentUid, String pageName) {
        // Does nothing once lifecycle monitoring is registered, so each page visit is reported by
        // one path only.
        if (!mActivityLifecycleController.isRegister()) {
            onResumeInner(currentUid, pageName);
        }
    }

    /**
     * 如果使用registerActivityLifecycleMonitor()方法注册了监听，则无法用该方法
     *
     * @param pageName
     * @param reportOption
     */
    public void onPause(String pageName, PageActionReportOption reportOption) {
        // Ignored once lifecycle monitoring is registered, mirroring onResume.
        if (!mActivityLifecycleController.isRegister()) {
            onPauseInner(pageName, reportOption);
        }
    }

    /**
     * 记录进入应用页面时行为
     * 如果使用registerActivityLifecycleMonitor()方法注册了监听，则无法用该方法
     *
     * @param currentUid
     * @param activity
     */
    public void onResume(long currentUid, Activity activity) {
        // The page id is the activity class name, or an empty string for null; the string overload
        // checks registration again.
        if (!mActivityLifecycleController.isRegister()) {
            String pageId = getPageId(activity);
            onResume(currentUid, pageId);
        }
    }

    /**
     * 记录退出应用页面时行为
     * 如果使用registerActivityLifecycleMonitor()方法注册了监听，则无法用该方法
     *
     * @param activity
     */

    public void onPause(Activity activity, PageActionReportOption reportOption) {
        // Passes the page id to the string overload, which repeats the registration check.
        if (!mActivityLifecycleController.isRegister())
            onPause(getPageId(activity), reportOption);
    }

    /**
     * 设置当前页面参数
     *
     * @param curPageParams 参数内容
     */
    public void setCurPageParam(String curPageParams) {
        // Does nothing before any context is known, because the reporter is null then.
        if (getPageActionReporter() != null) {
            getPageActionReporter().setCurPageParam(curPageParams);
        }

    }

    /**
     * 用于当前activity需要对MotionEvent监听
     *
     * @param event MotionEvent
     */
    public void onScreenMonitor(MotionEvent event) {
        // Touch events go straight to ScreenMonitor, with no init check.
        ScreenMonitor.instance.onTouchEvent(event);
    }

    /**
     * volatile because the caller's thread writes it while pool tasks, timers and the main-thread
     * handler read it.
     */
    private volatile Context mContext;

    /**
     * context
     *
     * @return context
     */
    public Context getContext() {
        return mContext;
    }


    /**
     * 设置日志输出
     *
     * @param logWriter 日志交互<br/>
     * @return HiidoSDK
     */
    public HiidoSDK setLogWriter(StatisLogWriter logWriter) {
        // L is static, so the writer applies to all SDK logging. Returns this so calls can be
        // chained.
        L.setLogSetting(logWriter);
        return this;
    }


    /**
     * 退出
     *
     * @param isNormalQuit 是否为正常退出
     */
    private void onQuitApp(boolean isNormalQuit) {
        // Without a context, nothing is stopped or reported, yet quitApp still sets STATE_QUITED.
        if (mContext == null) {
            L.error(this, "No context, cannot do quit things properly, data lost.");
        } else {
            // Both counters are stopped, so no heartbeats are sent while the app counts as quit.
            Counter heartbeatInvoker = mHeartbeatInvoker;
            Counter heartbeatInvokerShort = mHeartbeatInvokerShort;
            if (heartbeatInvoker != null) {
                heartbeatInvoker.stop();
            }

            if (heartbeatInvokerShort != null) {
                heartbeatInvokerShort.stop();
            }


            // Clearing these makes the next launch's startHeartbeatReport calls build new
            // callbacks and restart the counters; left non-null, they would only log "has been
            // started".
            mHeartbeatReportExecutor = null;
            mHeartbeatReportExecutorShort = null;

            TrafficMonitor.instance.end();

            // peek never creates the behavior controller; if none exists yet, the exit cannot be
            // reported and an error is logged.
            BasicBehaviorController.AppActionReporter reporter = peekAppaActionReporter();
            if (reporter != null) {
                reporter.onExitApp(false, isNormalQuit);
            } else {
                L.error(this, "No behavior reporter to report app action, sdk not initialized.");
            }

            // Runs after the exit behavior report.
            mStatisAPI.exit();

            //退出时执行非统计上传请求
            GeneralProxy.exit(getContext(), isNormalQuit);
            //正常退出时 启动半小时的定时器
            if (isNormalQuit) {
                // Only a normal quit arms the 30 * 60 * 1000 = 1800000 ms GeneralProxy timer; the
                // next launch's stopTimer cancels it.
                if (getContext() != null) {
                    GeneralProxy.startTimer(getContext(), 30 * 60 * 1000l);
                }

                // After a 1000 ms sleep on the pool, the forced track trigger runs; it still runs
                // if the sleep is interrupted.
                ThreadPool.getPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000l);
                        } catch (InterruptedException ignored) {
                            ignored.printStackTrace();
                        }
                        DataTrack.instance.triggerTrack(true);
                    }
                });
            }
        }

    }

    /**
     * 获取日志上报接口类
     *
     * @return AppActionReporter
     */
    private BasicBehaviorController.AppActionReporter getAppActionReporter() {
        // Goes through getBehaviorCollector, which creates the controller on first use; the result
        // is null only without a context.
        BasicBehaviorController controller = getBehaviorCollector(getCtx(mContext));
        return controller == null ? null : controller.getAppActionCollector();
    }

    /**
     * 动作上报接口类
     *
     * @return PageActionReporter
     */
    private BasicBehaviorController.PageActionReporter getPageActionReporter() {
        // Same path as getAppActionReporter, but returns the page-level collector of the shared
        // controller.
        BasicBehaviorController controller = getBehaviorCollector(getCtx(mContext));
        return controller == null ? null : controller.getPageActionCollector();
    }

    /**
     * 生成BasicBehaviorController 用于日志上报的行为记录
     *
     * @param context context
     * @return BasicBehaviorController
     */

    private BasicBehaviorController getBehaviorCollector(Context context) {
        // A null argument falls back to mContext.
        context = getCtx(context);
        if (context == null) {
            L.error(this, "Input context is null when getBehaviorCollector");
            return null;
        }
        // Double-checked creation under this. The controller is built once, and the quit delay and
        // send threshold it copies are fixed from that point on.
        if (mBasicBehaviorController == null) {
            synchronized (this) {
                if (mBasicBehaviorController == null) {
                    L.brief("mOnStatisListener is %s", mOnStatisListener);
                    // mHandler is the main-looper handler, and the current listener and shared
                    // StatisAPI go in with the option values.
                    mBasicBehaviorController = new BasicBehaviorController(context, mHandler, mOnStatisListener, mStatisAPI,
                            getOptions().backgroundDurationMillisAsQuit, getOptions().behaviorSendThreshold, 10
                    );
                }
            }
        }
        return mBasicBehaviorController;
    }

    /**
     * @return AppActionReporter
     */
    private BasicBehaviorController.AppActionReporter peekAppaActionReporter() {
        // Like getAppActionReporter, but never creates the controller; under the lock, the field
        // is read again before null is returned.
        BasicBehaviorController.AppActionReporter reporter;
        if (mBasicBehaviorController != null) {
            reporter = mBasicBehaviorController.getAppActionCollector();
        } else {
            synchronized (this) {
                reporter = (mBasicBehaviorController == null) ? null
                        : mBasicBehaviorController.getAppActionCollector();
            }
        }

        return reporter;
    }

    /**
     * 统计初始化参数参数
     */
    private volatile StatisOption mStatisOption;

    /**
     * 配置参数
     */
    private volatile Options mOptions;

    static {
        /*
          对 空 OnStatisListener 赋空值
         */
        nullListener = new OnStatisListener() {
            @Override
            public long getCurrentUid() {
                // Fallback uid for callers that give no listener.
                return 0;
            }
        };
    }

    /**
     * 空 OnStatisListener
     */
    private static OnStatisListener nullListener;

    /**
     * Created after the static block that assigns nullListener, so the constructor's
     * mOnStatisListener = nullListener gets a non-null listener. Moving this line above that block
     * would leave it null.
     */
    private static final HiidoSDK sApi = new HiidoSDK();

    /**
     * 数据返回接口，用于获取uid
     */
    private volatile OnStatisListener mOnStatisListener;


    /**
     * 状态可能是：STATE_INVALID, STATE_STARTED, STATE_QUITED
     */
    private int mState = STATE_INVALID;


    /**
     * 监听呼出退出
     */
    private volatile QuitTimer mQuittimer;

    /**
     * 日志行为收集控制器
     */
    private static BasicBehaviorController mBasicBehaviorController;

    /**
     * app 动作控制器
     */
    private static AppAnalyzeController mAppAnalyzeController;

    /**
     * sdk 版本查询控制器
     */
    private static SdkVerController mSdkVerController;

    /**
     * app 安装上报
     */
    private static InstallController mInstallController;
    /**
     * sdk 自身上报
     */
    private static SdkAnalyzeController mSdkAnalyzeController;

    /**
     * 设备上报
     */
    private static DeviceController mDeviceController;

    /**
     * onLine config http 配置
     */
    private static OnLineConfigController mOnLineConfigController;

    /**
     * 主线程 Handler
     */
    private final Handler mHandler;

    /**
     * 心跳计时器
     */
    private final Counter mHeartbeatInvoker;
    /**
     * 短间隔心跳计时器
     */
    private final Counter mHeartbeatInvokerShort;
    /**
     * 心跳发送实体
     */
    private volatile Counter.Callback mHeartbeatReportExecutor;
    /**
     * 短间隔心跳发送实体
     */
    private volatile Counter.Callback mHeartbeatReportExecutorShort;

    /**
     * Created at most once, by startCrashMonitor. flushCache uses it only when it is non-null.
     */
    private CrashController mCrashController;

    /**
     * Created by the first successful worker registration. startMetricsTimer returns early while
     * it is set, so only one timer thread exists.
     */
    private Timer metricsTimer;

    /**
     * Shared by all workers and built on the first createMetricsWorker call. Later workers reuse
     * it, including its hosts, whatever app key they are created with.
     */
    private HttpSendController metricsSend;

    /**
     * Extra fields sent with each short heartbeat and edited by setHeartbeatField. While it is
     * empty, short heartbeats send nothing.
     */
    private Map<String, String> mDoShortProp = new HashMap<String, String>();

    /**
     * A concurrent map because the Timer thread iterates the workers while pool tasks add or
     * replace them.
     */
    private Map<String, MetricsWorker> metricsWorkerMap = new ConcurrentHashMap<String, MetricsWorker>();

    /**
     * Static volatile flag shared by the queued resume and pause tasks; see onResumeInner and
     * onPauseInner.
     */
    private static volatile boolean isResumeCall = false;

    /**
     * Its registration flag decides whether the public onResume and onPause overloads do anything.
     */
    private ActivityLifecycleController mActivityLifecycleController;

    /**
     * 退出定时器
     */
    private void initAutoQuitExecutionForBackground() {
        // Inner-class instance, so its Runnable calls this object's quitApp and uses mHandler.
        mQuittimer = this.new QuitTimer();
    }

    /**
     * Shared by every report method. It is assigned in a static block and configured in initData.
     */
    private static StatisAPI mStatisAPI;

    /**
     * Static volatile; written only by the init task and read by the guards on other threads.
     */
    private static volatile boolean mIsInit = false;
    /**
     * Null until initData runs.
     */
    private static ConfigAPI mConfigApi;
    static {
        mStatisAPI = new StatisAPI();
    }

    /**
     * 页面离开时对当前页面事件的处理方式
     */
    public enum PageActionReportOption {
        /**
         * Chosen on pause: report the page leave normally, or clear the current page element.
         */
        REPORT_ON_FUTURE_RESUME, DO_NOT_REPORT_ON_FUTURE_RESUME
    }

    /**
     * 开启崩溃监控
     */
    private void startCrashMonitor() {
        // Queued from inside the init task, so it runs after initData has finished.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                L.info(this, "isOpenCrashMonitor is %b", getOptions().isOpenCrashMonitor);
                if (getOptions().isOpenCrashMonitor) {
                    // A second start is refused while a controller exists.
                    if (mCrashController != null) {
                        L.warn(this, "crash monitor has been started.");
                    } else {
                        // The crash callback queues quitApp(false) on the pool, so a crash during
                        // a session records a page leave and an abnormal exit.
                        mCrashController = new CrashController(getContext(), mStatisAPI, mOnStatisListener, new CrashController.OnCrashListener() {
                            @Override
                            public void handler(JSONObject object) {
                                ThreadPool.getPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        quitApp(false);
                                    }
                                });
                            }
                        });
                        mCrashController.startCrashMonitor();
                    }

                }
            }
        });
    }


    /**
     * Yields an empty string for null, so pages are never keyed by null.
     */
    private String getPageId(Activity activity) {
        return (activity != null) ? activity.getClass().getName() : "";
    }


    /**
     * 私有化
     */
    private HiidoSDK() {
        // Defaults here keep the getters and option reads non-null before appStartLaunchWithAppKey
        // runs.
        mStatisOption = new StatisOption();
        mOnStatisListener = nullListener;
        mOptions = new Options();

        // The quit timer posts to this main-thread handler, and both heartbeat counters are given
        // it.
        mHandler = new Handler(Looper.getMainLooper());
        // 15 * 60 * 1000 = 900000 ms for the long heartbeat; the short one below uses 60 * 1000 =
        // 60000 ms.
        mHeartbeatInvoker = new Counter(mHandler, 0, 15 * 60 * 1000, true);
        mHeartbeatInvokerShort = new Counter(mHandler, 0, 60 * 1000, true);
        initAutoQuitExecutionForBackground();
        mActivityLifecycleController = new ActivityLifecycleController();
    }


    private Context getCtx(Context context) {
        // Returns the argument when non-null, else the stored application context, which may
        // itself still be null.
        return (context == null) ? mContext : context;
    }

    /**
     * 统计动作
     *
     * @param uid uid
     */
    public void reportLogin(final long uid) {
        // Reports the login, and also sends a heartbeat with the new uid right away if a session
        // is running.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportLogin(uid);
                if (mState == STATE_STARTED){
                    mStatisAPI.reportDo(uid);
                }

            }
        });
    }

    /**
     * 注册成功后调用此接口，用来统计注册的来源。
     *
     * @param uid
     * @param loginName 登录名
     * @param loginType 注册类型
     * @param recordMap 附加参数
     */
    public void reportReg(final String uid, final String loginName, final String loginType, final Map<String, String> recordMap) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportReg(uid, loginName, loginType, recordMap);
                // Also forwarded to HStaticApi, whether or not the abroad build was initialized.
                HStaticApi.instante.reportReg(uid, loginName, loginType, recordMap);
            }
        });
    }


    /**
     * 上报 run，每次启动只上报一次
     *
     * @param context
     * @param uid
     */
    private void reportRun(Context context, long uid) {
        // Sends the run report only in STATE_INVALID or STATE_QUITED, which holds during a launch;
        // any exception is logged.
        try {
            //run 只上报一次,每次launch 一次
            if (mState != STATE_INVALID && mState != STATE_QUITED) {
                L.warn(this, "reportRun has been called, one launch only one call!");
            } else {
                mStatisAPI.reportRun(uid);
                L.info(this, "reportRun call");
            }
        } catch (Throwable e) {
            L.error(this, "reportRun exception=%s",e);
        }
    }

    /**
     * 心跳上报
     */
    private void reportDo(Context context, long uid) {
        try {

            // Sends one heartbeat for uid; it runs at launch, on login during a session, and on
            // every long-heartbeat tick.
            mStatisAPI.reportDo(uid);
            L.info(this, "report heart beat for %d", uid);
        } catch (Throwable e) {
            L.error(this, "report heart beat for %d.exception=%s", uid, e);
        }
    }

    /**
     * 心跳短的上报
     *
     * @param context
     * @param uid
     */
    private void reportDoShort(Context context, long uid) {
        try {

            // Skips the report entirely while no heartbeat field has been set.
            if (mDoShortProp.size() == 0) {
                L.brief("report heart beat short for %d do nothing , mDoShortProp size  = 0", uid);
            } else {
                mStatisAPI.reportDoShort(uid, mDoShortProp);
                L.info(this, "report heart beat short for %d", uid);
            }

        } catch (Throwable e) {
            L.error(this, "report heart beat short for %d.exception=%s", uid, e);
        }
    }

    /**
     * Called on every short-heartbeat tick. nextInt(2) is 0 or 1, so about half the ticks flush,
     * which works out to roughly every 2 minutes with the 60000 ms interval.
     */
    private void flushCache(Context context) {
        //1/2的概率刷新缓存
        if (new Random().nextInt(2) % 2 == 0) {
            if (context != null) {
                GeneralProxy.flushCache(context);
            }
            if (mCrashController != null) {
                mCrashController.flushCache();
            }
        }
    }

    public void setHeartbeatField(final String name, final String value) {

        // Old values are read before the map changes, so the change test compares against the
        // previous value.
        String oUsid = mDoShortProp.get("sid");
        String oUsubSid = mDoShortProp.get("subsid");
        String oUauid = mDoShortProp.get("auid");

        // A null value removes the field, so it stops being sent with short heartbeats.
        if (value == null) {
            mDoShortProp.remove(name);
        } else {
            mDoShortProp.put(name, value);
        }

        boolean shouldChange = false;
        // Any change, including adding or removing the field, counts. Example: old "a" and new "a"
        // gives no reset; "b" gives a reset; null with old "a" reaches the second branch and also
        // resets.
        if ("sid".equals(name)) {
            if (value != null && !value.equals(oUsid)) {
                shouldChange = true;
            } else if (oUsid != null && !oUsid.equals(value)) {
                shouldChange = true;
            }
        }

        if ("subsid".equals(name)) {
            if (value != null && !value.equals(oUsubSid)) {
                shouldChange = true;
            } else if (oUsubSid != null && !oUsubSid.equals(value)) {
                shouldChange = true;
            }
        }


        if ("auid".equals(name)) {
            if (value != null && !value.equals(oUauid)) {
                shouldChange = true;
            } else if (oUauid != null && !oUauid.equals(value)) {
                shouldChange = true;
            }
        }

        // Restarts the short counter with a 1000 ms delay, so the changed identifiers go out about
        // a second later instead of at the next minute tick.
        if (shouldChange) {
            resetHeartbeatReportShort(1000);
        }


    }


    /**
     * 统计错误信息
     *
     * @param reserve1 业务定义
     * @param errorId  业务定义
     * @param message  业务定义
     * @param extra    业务定义
     */
    public void reportErrorEvent(final long reserve1, final String errorId, final String message, final String extra) {
        // Passed unchanged to StatisAPI in a queued task.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportError(reserve1, errorId, message, extra);
            }
        });
    }


    public void reportStatisticContentTemporary(final String uri, final StatisContent content) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Same path as reportStatisticContent, but through StatisAPI's temporary-report
                // method.
                mStatisAPI.reportStatisticContentTemporary(uri, content, true, true);
            }
        });
    }

    /**
     * @param uri
     * @param content
     */
    public void reportStatisticContent(final String uri, final StatisContent content) {
        // Both true flags are passed to StatisAPI unchanged.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportStatisticContent(uri, content, true, true);
            }
        });
    }

    /**
     * Like the two-argument form, with the caller's priority passed through.
     */
    public void reportStatisticContent(final String uri, final StatisContent content, final boolean priority) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportStatisticContent(uri, content, true, true, priority);
            }
        });
    }

    /**
     * @param context
     * @param uri
     * @param content
     */
    public void reportStatisticContentWithNoComm(final Context context, final String uri, final StatisContent content) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // The context is resolved when the task runs, falling back to mContext.
                mStatisAPI.reportStatisticContentWithNoComm(getCtx(context), uri, content);
            }
        });
    }

    public void reportStatisticContentWithNoComm(final Context context, final String uri, final StatisContent content, final boolean priority) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Same as above, with priority passed through.
                mStatisAPI.reportStatisticContentWithNoComm(getCtx(context), uri, content, priority);
            }
        });
    }


    public void reportCustomContent(final long uid, final String uri, final String content) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Dropped with an error log while no context has been stored.
                if (mContext == null) {
                    L.error(this, "Input context is null,sdk is not init?");
                    return;
                }
                mStatisAPI.reportCustomContent(uid, uri, content);
            }
        });
    }

    public void reportCrash(final long uid, final String content) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Sends crash text directly, independent of the automatic crash monitor.
                mStatisAPI.reportCrash(uid, content);
            }
        });
    }

    public void reportCrash(final long uid, final Throwable e) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Throwable variant of the crash report.
                mStatisAPI.reportCrash(uid, e);
            }
        });

    }


    //BIZ API

    /**
     * @param uid
     * @param eventId 类型 timesEvent
     **/
    public void reportTimesEvent(final long uid, final String eventId) {
        // Each overload queues a task that calls the next overload, which queues again. A
        // two-argument call therefore passes through three queued tasks before StatisAPI receives
        // null keyLabel and property.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                reportTimesEvent(uid, eventId, null);
            }
        });
    }

    /**
     * 类型 timesEvent
     *
     * @param uid
     * @param eventId
     * @param keyLabel
     **/
    public void reportTimesEvent(final long uid, final String eventId, final String keyLabel) {
        // Queues the four-argument form with a null property.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                reportTimesEvent(uid, eventId, keyLabel, null);
            }
        });
    }

    /**
     * 类型 timesEvent
     *
     * @param uid
     * @param eventId
     * @param keyLabel
     * @param property 属性
     **/
    public void reportTimesEvent(final long uid, final String eventId, final String keyLabel, final Property property) {
        // The final overload; the only one that calls StatisAPI.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportTimesEvent(uid, eventId, keyLabel, property);
            }
        });
    }


    /**
     * 类型 CountEvent
     *
     * @param uid
     * @param eventId
     * @param duration
     */
    public void reportCountEvent(final long uid, final String eventId, final double duration) {
        // Same chained queuing as reportTimesEvent, ending in the five-argument form with nulls.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                reportCountEvent(uid, eventId, duration, null);
            }
        });
    }

    /**
     * @param uid
     * @param eventId
     * @param duration 类型 CountEvent
     * @param keyLabel
     */
    public void reportCountEvent(final long uid, final String eventId, final double duration, final String keyLabel) {
        // Queues the five-argument form with a null property.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                reportCountEvent(uid, eventId, duration, keyLabel, null);
            }
        });
    }


    /**
     * 类型 CountEvent
     *
     * @param uid
     * @param eventId
     * @param duration
     * @param keyLabel
     */
    public void reportCountEvent(final long uid, final String eventId, final double duration, final String keyLabel, final Property property) {
        // The final overload; the only one that calls StatisAPI.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.reportCountEvent(uid, eventId, duration, keyLabel, property);
            }
        });
    }

    /**
     * 成功率活动上报成功回调
     *
     * @param uid        用户id
     * @param acttype    活动类型
     * @param funcName   功能名
     * @param duration   耗时，毫秒
     * @param resultCode (可选)结果码
     */
    public void reportSuccess(final long uid, final String acttype, final String funcName, final long duration, final String resultCode) {
        // Dropped with an error log while no context has been stored; duration is in milliseconds,
        // per its parameter doc.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    L.error(this, "Input context is null,sdk is not init?");
                    return;
                }
                mStatisAPI.reportSuccess(uid, acttype, funcName, duration, resultCode);
            }
        });
    }

    /**
     * @param uid        uid
     * @param acttype    活动类型
     * @param funcName   功能名
     * @param failedCode 失败码
     * @param failedReason 失败原因
     * @param resultCode 结果码
     */
    public void reportFailure(final long uid, final String acttype, final String funcName, final String failedCode,final String failedReason, final String resultCode) {
        // Same context guard as reportSuccess, followed by the failure report.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    L.error(this, "Input context is null,sdk is not init?");
                    return;
                }
                mStatisAPI.reportFailure(uid, acttype, funcName, failedCode, failedReason, resultCode);
            }
        });
    }

    /**
     * 安装上报，仅限于应用第一次启动时上报
     */

    private void sendInstallationReportIfNotYet(Context context) {
        // Returns early when no context exists or initData has not yet created the install
        // controller.
        context = getCtx(context);
        if (context == null || mInstallController == null) {
            L.error(this, "Input context is null,sdk is not init?");
            return;
        }
        mInstallController.sendInstallationReportIfNotYet(context);
    }

    private void startHeartbeatReport() {

        // A non-null callback means the counter was started and not yet stopped by onQuitApp.
        if (mHeartbeatReportExecutor != null) {
            L.warn(this, "heart beat as for mbsdkdo has been started.");
        } else {
            mHeartbeatReportExecutor = new Counter.Callback() {
                @Override
                public void onCount(int reserve1) {
                    // The uid is read on each tick, so uid changes are picked up without a
                    // restart.
                    long uid = mOnStatisListener.getCurrentUid();
                    reportDo(mContext, uid);
                }
            };

            mHeartbeatInvoker.setCallback(mHeartbeatReportExecutor);
            // The interval is passed as start's argument, the same parameter
            // resetHeartbeatReportShort fills with a 1000 ms delay.
            mHeartbeatInvoker.start(mHeartbeatInvoker.getInterval());
            L.info(this, "start heart beat invoker for mbsdkdo.");
        }
    }


    private void startHeartbeatReportShort() {
        if (mHeartbeatReportExecutorShort != null) {
            L.warn(this, "heart beat as for mbsdkdo short has been started.");
        } else {
            mHeartbeatReportExecutorShort = new Counter.Callback() {
                @Override
                public void onCount(int reserve1) {
                    // Each short tick sends the short heartbeat, may flush caches, and fires a
                    // non-forced track trigger.
                    long uid = mOnStatisListener.getCurrentUid();
                    reportDoShort(mContext, uid);
                    flushCache(mContext);
                    DataTrack.instance.triggerTrack(false);
                }
            };

            mHeartbeatInvokerShort.setCallback(mHeartbeatReportExecutorShort);
            mHeartbeatInvokerShort.start(mHeartbeatInvokerShort.getInterval());
            L.info(this, "start heart beat invoker for mbsdkdo short.");
        }
    }

    /**
     * Acts only while the counter is running, so it never starts short heartbeats before a launch
     * or after a quit.
     */
    private void resetHeartbeatReportShort(long delay) {
        try {
            if (mHeartbeatInvokerShort != null && mHeartbeatInvokerShort.running()) {
                mHeartbeatInvokerShort.stop();

                mHeartbeatInvokerShort.start(delay);
            }
        } catch (Throwable e) {
            L.error(this, "resetHeartbeatReportShort exception = %s", e);
        }
    }


    /**
     * 建议初始化配置下 或者 页面启动 调用
     *
     * @param context context
     */
    public void updateOnlineConfigs(final Context context) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // The context is resolved when the task runs, falling back to mContext.
                Context c = context == null ? mContext : context;
                // The controller is null until initData runs, so calls made before init are
                // dropped with a warning.
                if (c == null || mOnLineConfigController == null) {
                    L.warn(this, "updateOnlineConfigs error,Input context is null");
                    return;
                }
                mOnLineConfigController.updateOnlineConfigs(c, getAppKey());
            }
        });

    }

    /**
     * 获取指定 key 的在线配置
     *
     * @param context 上下文
     * @param key     模板id
     * @return 配置字符串
     */
    public String getOnlineConfigParams(Context context, String key) {
        // Synchronous. Returns null without a context or before init; otherwise the controller's
        // stored value for key.
        context = context == null ? mContext : context;
        if (context == null) {
            L.warn(this, "getOnlineConfigParams error,Input context is null");
            return null;
        }

        if (!mIsInit) {
            L.warn(this, "getOnlineConfigParams error,not init sdk?");
            return null;
        }

        return mOnLineConfigController.getOnlineConfigParams(context, key);
    }


    /**
     * 设置在线配置回调
     *
     * @param onLineConfigListener OnLineConfigListener
     */
    public void setOnLineConfigListener(final OnLineConfigListener onLineConfigListener) {
        // Dropped if init has not completed by the time this queued task runs.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                if (checkSDKInit()) {
                    mOnLineConfigController.setOnLineConfigListener(onLineConfigListener);
                }

            }
        });

    }


    //统一接口
    public String getAppId() {
        // Reads the current mStatisOption, so values filled from the manifest or defaults show up
        // after appStartLaunchWithAppKey.
        return mStatisOption.getAppId();
    }

    public String getAppKey() {
        return mStatisOption.getAppkey();
    }

    public String getFrom() {
        return mStatisOption.getFrom();
    }


    /**
     * 创建一个新的 StatisAPI
     *
     * @return StatisAPI
     */
    public StatisAPI createNewStatisApi() {
        // A separate instance that copies the current test server, abroad and business type
        // settings. It is not initialized here, and it shares no state with mStatisAPI.
        StatisAPI api = new StatisAPI();
        api.setAbroad(getOptions().isAbroad);
        api.setTestServer(getOptions().testServer);
        api.setBusinessType(getOptions().businessType);
        return api;
    }

    /**
     * 给上报添加一些自定义参数
     *
     * @param listener
     */
    public void addActAdditionListener(final ActListener listener) {
        // Registered on the shared StatisAPI in a queued task, so it applies only to reports
        // queued after this task.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.addActAdditionListener(listener);
            }
        });
    }

    /**
     * 提供给第三方的代理
     *
     * @param hiidoSdkAdditionDelegate
     */
    public void setAdditionParamsDelegate(final HiidoSdkAdditionDelegate hiidoSdkAdditionDelegate) {
        // Forwarded to the shared StatisAPI in a queued task.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                mStatisAPI.setAdditionParamsDelegate(hiidoSdkAdditionDelegate);
            }
        });
    }

    /**
     * 去注册
     *
     * @param listener
     */
    public void removeActAdditionListerner(final ActListener listener) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Removal is queued too, so it runs after any add queued before it.
                mStatisAPI.removeActAdditionListener(listener);
            }
        });
    }


    public StatisOption getStatisOption() {
        return mStatisOption;
    }

    /**
     * OnStatisListener
     *
     * @return OnStatisListener
     */
    public OnStatisListener getOnStatisListener() {
        return mOnStatisListener;
    }


    /**
     * 生成唯一标识
     *
     * @param context 上下文
     * @return 唯一标识
     */
    @Deprecated
    public String getHdid(Context context) {
        // Synchronous on the calling thread; the receiver overload below runs the same lookup on
        // the pool.
        return DeviceProxy.getHdid(context);
    }

    public String getDeviceId(Context applicationContext) {
        Context context = applicationContext;
        // Delegates to CommonFiller using the given context as is.
        return CommonFiller.getIMEI(context);
    }

    public String getMac(Context context) {
        return CommonFiller.getMacAddr(context);
    }


    public void getHdid(final Context context, final HdidReceiver receiver) {
        // Uses execute, not executeQueue; the receiver is called on a pool thread, and a null
        // receiver means the result is discarded.
        ThreadPool.getPool().execute(new Runnable() {
            @Override
            public void run() {

                String hdid = DeviceProxy.getHdid(context);

                if (receiver != null) {
                    receiver.onHdidReceived(hdid);
                }


            }
        });

    }


    /**
     * 上报反馈
     *
     * @param cont
     * @param link
     * @param remk
     * @return
     */
    public boolean reportFeedBack(String cont, String link, String remk) {


        // Always returns true right away. The actual send is queued, and its sign is the MD5 of a
        // random UUID, or null if the encoding throws.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {

                String sign = null;
                try {

                    sign = Coder.encryptMD5(UUID.randomUUID().toString());
                } catch (Throwable e) {
                    //ignore every thing
                }

                mStatisAPI.reportFeedback(mOnStatisListener.getCurrentUid(), sign, cont, link, remk, null);
            }
        });

        return true;

    }

    public void reportLocation(final double longitude, final double latitude, final double altitude) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // The uid comes from the listener when the task runs; the trailing null is passed
                // through to StatisAPI.
                mStatisAPI.reportLocation(mOnStatisListener.getCurrentUid(), longitude, latitude, altitude, null);
            }
        });
    }


    public void reportPushToken(String pushToken) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Queued; the uid comes from the listener when the task runs.
                mStatisAPI.reportPushToken(mOnStatisListener.getCurrentUid(),  pushToken);
            }
        });
    }


    /**
     * 注册一个自定义名称的 MetricsWorker
     * @param metricsName
     * @param interval
     * @return
     */
    public MetricsWorker addMetricsWorker(String metricsName, long interval) {
        // Returns null for the two reserved names, before init, or when worker creation fails.
        // Registering an existing name replaces its worker.
        MetricsWorker worker = null;

        if (metricsName.equals(DEFAULT_METRICS_NAME) || metricsName.equals(SDK_METRICS_NAME)) {
            return worker;
        }

        worker = addMetricsWorker(metricsName, this.mOptions.defaultMetricsExpire,
                interval);

        return worker;
    }

    private MetricsWorker addMetricsWorker(String metricsName, long expire, long interval) {
        MetricsWorker worker = null;

        // Fails before init because createMetricsWorker needs mContext and the merged option.
        if (!checkSDKInit()) {
            return worker;
        }

        worker = createMetricsWorker(expire, interval);
        if (worker != null) {
            // put replaces any earlier worker registered under the same name.
            metricsWorkerMap.put(metricsName, worker);
            //启动定时器
            startMetricsTimer();
        } else {
            L.errorOn(this, "Create %s MetricsWorker error", metricsName);
        }

        return worker;
    }

    /**
     * Starts a single Timer thread whose first tick comes 30000 ms after the first registration
     * and then every 30000 ms. An exception from one worker ends that tick's loop, so later
     * workers wait for the next tick.
     */
    private void startMetricsTimer() {
        if (metricsTimer != null) {
            return;
        }

        metricsTimer = new Timer("metrics");
        metricsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Collection<MetricsWorker> collection = metricsWorkerMap.values();
                if (collection != null) {
                    try {
                        for (MetricsWorker worker : collection) {
                            worker.onTimer();
                        }
                    } catch (Throwable ex) {
                        L.errorOn(HiidoSDK.class, "startMetricsTimer exception:%s", ex.getMessage());
                    }
                }

            }
        }, METRICS_TIMER_INTERVAL * 1000, METRICS_TIMER_INTERVAL * 1000);
    }

    /**
     * Tick count example: interval 60 becomes 2 ticks, 900 becomes 30, 45 becomes 1 by integer
     * division, and 10 becomes 0, clamped to 1. Any failure, including a null mContext, makes it
     * return null.
     */
    private MetricsWorker createMetricsWorker(long expire, long interval) {
        MetricsWorker worker;
        try {
            AbstractConfig appConfig = HdStatisConfig.getConfig(mStatisOption.getAppkey());
            // Workers cache under the app's cache directory; mkdirs creates the folder if it is
            // missing.
            String cacheFilePath = mContext.getCacheDir().getAbsolutePath() + "/hiido_metrics";
            File cacheDir = new File(cacheFilePath);
            cacheDir.mkdirs();
            // 所有 MetricsWorker 共用一个 HttpSendController
            if (metricsSend == null){
                IStatisHttpUtil metricsHttpUtil =
                        new MetricsHttpEncryptUtil(appConfig.getMetricsHost(), appConfig.getUrlAddress());
                metricsHttpUtil.setTestServer(appConfig.getTestServer());

                metricsSend = new HttpSendController(metricsHttpUtil, cacheDir, 20, 2);
            }

            // Integer division by 30, so the interval is taken in seconds, matching the 30-second
            // Timer period.
            int normalizeInterval = (int) (interval / METRICS_TIMER_INTERVAL);
            if (normalizeInterval == 0) {
                normalizeInterval = 1;
            }
            worker =
                    new MetricsWorker(mContext, 10, metricsSend, expire, mStatisOption.getAppkey(),
                            mStatisOption.getVer(), appConfig.getSdkVer(), normalizeInterval);
        } catch (Throwable e) {
            //ignore every thing
            worker = null;
        }
        return worker;
    }

    /**
     * Same as the overload above, but the app key, app version and SDK version come from the
     * arguments instead of mStatisOption; it still reuses the shared metricsSend.
     */
    private MetricsWorker createMetricsWorker(long expire, long interval, String appKey, String appVersion, String sdkVer) {
        MetricsWorker worker;
        try {
            AbstractConfig appConfig = HdStatisConfig.getConfig(appKey);
            String cacheFilePath = mContext.getCacheDir().getAbsolutePath() + "/hiido_metrics";
            File cacheDir = new File(cacheFilePath);
            cacheDir.mkdirs();
            // 所有 MetricsWorker 共用一个 HttpSendController
            if (metricsSend == null){
                IStatisHttpUtil metricsHttpUtil =
                        new MetricsHttpEncryptUtil(appConfig.getMetricsHost(), appConfig.getUrlAddress());
                metricsHttpUtil.setTestServer(appConfig.getTestServer());

                metricsSend = new HttpSendController(metricsHttpUtil, cacheDir, 20, 2);
            }

            int normalizeInterval = (int) (interval / METRICS_TIMER_INTERVAL);
            if (normalizeInterval == 0) {
                normalizeInterval = 1;
            }
            worker =
                    new MetricsWorker(mContext, 10, metricsSend, expire, appKey,
                            appVersion, sdkVer, normalizeInterval);
        } catch (Throwable e) {
            //ignore every thing
            worker = null;
        }
        return worker;
    }


    /**
     * @param scode
     * @param uri
     * @param urlConsum
     * @param code
     */
    public void reportReturnCode(int scode, String uri, long urlConsum, String code) {
        // Convenience form that always reports to DEFAULT_METRICS_NAME.
        reportReturnCode(DEFAULT_METRICS_NAME, scode, uri, urlConsum, code);
    }

    public void reportCount(int scode, String uri, String field, long extra) {
        // Reports to DEFAULT_METRICS_NAME.
        reportCount(DEFAULT_METRICS_NAME, scode, uri, field, extra);
    }

    public void reportCount(int scode, String uri, String field, long extra, int result) {
        // Reports to DEFAULT_METRICS_NAME with a result value.
        reportCount(DEFAULT_METRICS_NAME, scode, uri, field, extra, result);
    }


    /**
     * Returns null for a null or empty name. Custom names are found only if registered through
     * addMetricsWorker; the two reserved names are created here on first use.
     */
    private MetricsWorker getMetricsWorkerByName(String metricsName) {
        MetricsWorker worker = null;
        if (metricsName == null || metricsName.isEmpty()) {
            return worker;
        }
        worker = metricsWorkerMap.get(metricsName);
        if (worker == null) {
            // Locking the map and re-reading it ensures concurrent first reports create the
            // reserved worker only once.
            synchronized (metricsWorkerMap) {
                worker = metricsWorkerMap.get(metricsName);
                if (worker != null) {
                    return worker;
                }

                // The default worker uses defaultMetricsExpire and defaultMetricsInterval;
                // creation still fails before init.
                if (metricsName.equals(DEFAULT_METRICS_NAME)) {
                    worker = addMetricsWorker(
                            DEFAULT_METRICS_NAME, this.mOptions.defaultMetricsExpire,
                            this.mOptions.defaultMetricsInterval);
                    return worker;
                }

                // The SDK worker uses the 900-second interval and is created only while
                // openSDKMetrics is true.
                if (metricsName.equals(SDK_METRICS_NAME) && getOptions().openSDKMetrics) {
                    worker = addMetricsWorker(
                            SDK_METRICS_NAME, this.mOptions.defaultMetricsExpire, SDK_METRICS_TIMER_INTERVAL);
                    return worker;
                }
            }
        }
        return worker;
    }

    /**
     * @param metricsName
     * @param scode
     * @param uri
     * @param urlConsum
     * @param code
     */
    public void reportReturnCode(final String metricsName, final int scode, final String uri, final long urlConsum, final String code) {
        // The lookup runs in the queued task, so it can create a reserved worker there. Unknown
        // names are only logged.
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                MetricsWorker worker = getMetricsWorkerByName(metricsName);
                if (worker != null) {
                    worker.reportReturnCode(scode, uri, urlConsum, code);
                } else {
                    L.warnOn(this, "NOT Init %s MetricsWork", metricsName);
                }
            }
        });
    }


    public void reportCount(final String metricsName, final int scode, final String uri, final String field, final long extra) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Same lookup path as reportReturnCode.
                MetricsWorker worker = getMetricsWorkerByName(metricsName);
                if (worker != null) {
                    worker.reportCount(scode, uri, field, extra);
                } else {
                    L.warnOn(this, "NOT Init %s MetricsWork", metricsName);
                }
            }
        });
    }


    public void reportCount(final String metricsName, final int scode, final String uri, final String field, final long extra, final int result) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Same lookup path, with a result value.
                MetricsWorker worker = getMetricsWorkerByName(metricsName);
                if (worker != null) {
                    worker.reportCount(scode, uri, field, extra, result);
                } else {
                    L.warnOn(this, "NOT Init %s MetricsWork", metricsName);
                }
            }
        });
    }


    public void reportSrcData(int scode, String uri, String dim, long bizdata, Map<String, String> kvs) {
        // Convenience form that reports to DEFAULT_METRICS_NAME.
        reportSrcData(DEFAULT_METRICS_NAME, scode, uri, dim, bizdata, kvs);
    }

    public void reportSrcData(final String metricsName, final int scode, final String uri, final String dim, final long bizdata, final Map<String, String> kvs) {
        ThreadPool.getPool().executeQueue(new Runnable() {
            @Override
            public void run() {
                // Same lookup path; the map kvs is handed to the worker without being copied here.
                MetricsWorker worker = getMetricsWorkerByName(metricsName);
                if (worker != null) {
                    worker.reportSrcData(scode, uri, dim, bizdata, kvs);
                } else {
                    L.warnOn(this, "NOT Init %s MetricsWork", metricsName);
                }
            }
        });
    }
}
