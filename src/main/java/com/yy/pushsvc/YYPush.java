/*
 * Starts the push SDK once per main process and picks at most one phone-vendor push channel, with
 * Umeng always registered alongside it. init stores the vendor credentials, sets up logging, file
 * and token helpers, and starts activity-lifecycle tracking. It then registers Umeng on the
 * caller's thread and runs the rest on a new background thread: the login request, the JiGuang
 * decision, and a fixed chain of device checks that registers Xiaomi, Huawei, Oppo, Meizu or vivo,
 * falling back to GeTui. The Umeng channel process and the GeTui service process register only
 * Umeng. The vendor keys are static fields and the chosen context is an instance field, and the
 * background branches read both. The account and tag methods only delegate to per-operation HTTP
 * helpers and return their error codes.
 */
package com.yy.pushsvc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.util.AppLifecycle;

import cn.jiguang.wakesdk.api.JWakeIntenface;

import com.coloros.mcssdk.a_2;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.taobao.accs.ChannelService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yy.pushsvc.GTPush.GTKeepAliveActivity;
import com.yy.pushsvc.GTPush.GeTuiService;
import com.yy.pushsvc.GTPush.PushGTIntentService;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.receiver.YYPushKitErrorCodes;
import com.yy.pushsvc.receiver.YYPushToken;
import com.yy.pushsvc.report.PushReporter;
import com.yy.pushsvc.report.TokenRegisterState;
import com.yy.pushsvc.report.YYDelTagHttp;
import com.yy.pushsvc.report.YYPushDeviceInfoHttp;
import com.yy.pushsvc.report.YYPushReportStatisticsHttp;
import com.yy.pushsvc.report.YYSetTagHttp;
import com.yy.pushsvc.report.YYTokenBindHttp;
import com.yy.pushsvc.report.YYTokenLoginHttp;
import com.yy.pushsvc.report.YYTokenUnBindHttp;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.thirdparty.PushOppoRegisterCallBack;
import com.yy.pushsvc.thirdparty.PushUmengNotificationHandler;
import com.yy.pushsvc.thirdparty.PushUmengPushReceiver;
import com.yy.pushsvc.thirdparty.PushUmengRegisterCallBack;
import com.yy.pushsvc.util.AppInfo;
import com.yy.pushsvc.util.AppPackageUtil;
import com.yy.pushsvc.util.PushFileHelper;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.SystemUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public class YYPush {
    private static String TAG = "YYPush";
    /**
     * Guards against a second init. It is set only at the end of the main-process path, so a call
     * made in the channel process leaves it false and a later call there runs the channel branch
     * again.
     */
    private static volatile boolean mInit = false;

    /**
     * Lazily created singleton, returned by getInstace.
     */
    private static YYPush mIntance = null;
    /**
     * Built only in the Huawei branch. getTokenSync dereferences it, and it is reached only from
     * this client's onConnected callback.
     */
    private HuaweiApiClient client;

    private Context mAppContext = null;
    /**
     * Set by registerUmengPush to the exact context passed to init, not the application context.
     * The Huawei, Meizu and vivo branches and getContext read it, so registerUmengPush must run
     * before them.
     */
    private Context mContext = null;

    /**
     * Vendor credentials loaded from AppPushInfo in init. A null value means that vendor is not
     * configured, and canUseOppo, canUseMeizu and canUseVivo then return false.
     */
    private static String mOppoAppkey = null;
    private static String mOppoAppSecret = null;
    private static String mMeizuAppId = null;
    private static String mMeizuAppKey = null;
    private static String mVivoApiKey = null;
    private static String mVivoAppId = null;

    private boolean mIsMainProcess = true;
    /**
     * Defaults to empty rather than null, because canUseXiaoMi tests these with TextUtils.isEmpty.
     */
    private String mXiaomiId = "";
    private String mXiaomiKey = "";

    /**
     * Written by the lifecycle callbacks registered in onAppCreate and exposed through
     * getIsForground.
     */
    private boolean isForground = false;
    /**
     * Makes onAppCreate register its lifecycle callbacks at most once per instance.
     */
    private volatile boolean isAppCreate = false;
    /**
     * Set by registerGeTuiPush only when a GeTui app id exists. The fallback branch reads it right
     * after that call to decide whether "GeTui" joins the expected channel set.
     */
    private boolean isRegisterGetuiPush = false;

    /**
     * On first creation it also starts a thread named YY_PushSdk_MainLog that runs the PushLog
     * instance as its Runnable. Later calls return the same instance and start no thread.
     */
    public static YYPush getInstace() {
        if (mIntance == null) {
            mIntance = new YYPush();
            Thread thread = new Thread(PushLog.inst());
            thread.setName("YY_PushSdk_MainLog");
            thread.start();
        }
        return mIntance;
    }

    /**
     * Returns true when this process is the package's ":channel" process; for package name pkg, it
     * compares the current name against "pkg:channel". When the process name lookup returns an
     * empty string, it falls back to comparing this process's pid with the pid reported for the
     * running ChannelService.
     */
    private static boolean isChannelServiceProcess(Context context) {
        boolean isChannelProcess = false;
        String currentProcessName = AppPackageUtil.getCurrentProcessName(context);
        if (currentProcessName.equals("")) {
            int pid = android.os.Process.myPid();
            int spid = AppPackageUtil.getServicePID(context, ChannelService.class.getName());
            if (pid == spid) {
                isChannelProcess = true;
            }
        } else {
            if ((context.getPackageName() + ":channel").equals(currentProcessName)) {
                isChannelProcess = true;
            }
        }
        return isChannelProcess;
    }

    /**
     * 判断是否是个推服务所在进程
     */
    private static boolean isGtServiceProcess(Context context) {
        // Returns true when the process name equals package name plus ":pushservice". If the name
        // lookup is empty, it reads the first line of /proc/<pid>/cmdline instead. String.trim
        // drops the trailing NUL separators there, because trim removes every character at or
        // below a space. Any exception leaves the result false.
        boolean isGtProcess = false;
        BufferedReader bufferedReader = null;
        try {
            String gtProcessName = AppPackageUtil.getCurrentProcessName(context);

            if (gtProcessName.equals("")) {
                int pid = android.os.Process.myPid();
                File f = new File("/proc/" + pid + "/cmdline");
                bufferedReader = new BufferedReader(new FileReader(f));
                String name = bufferedReader.readLine().trim();
                gtProcessName = name;
                bufferedReader.close();
            }
            if ((context.getPackageName() + ":pushservice").equals(gtProcessName)) {
                isGtProcess = true;
            }
        } catch (Exception e) {
            // The try has no finally block, so on failure the reader is closed here. On success it
            // was already closed after the read.
            if (bufferedReader != null)
                try {
                    bufferedReader.close();
                } catch (IOException bufferedReaderException) {
                    bufferedReaderException.printStackTrace();
                }
            e.printStackTrace();
        }
        return isGtProcess;
    }

    /**
     * Steps in order: skip if already initialized, take the channel-process shortcut, load
     * credentials, configure the helpers, register the token callback, start lifecycle tracking,
     * mark as initialized, then start asynchronous registration.
     */
    public void init(Context context, IYYPushTokenCallback callback, String xiaomiId, String xiaomiKey, String yypushVersion) {
        if (mInit) {
            PushLog.inst().log("YYPush.init already mInit=" + mInit);
            return;
        }
        // In the channel process only Umeng is registered. mInit, mAppContext and the vendor keys
        // stay unset.
        if (isChannelServiceProcess(context)) {
            Log.i(TAG,"init isChannelServiceProcess");
            PushLog.inst().log(TAG + ".init is channel process, begin to register umeng push sdk");
            mIsMainProcess = false;
            registerUmengPush(context);
            return;
        }
        mXiaomiId = xiaomiId;
        mXiaomiKey = xiaomiKey;
        // These statics must be filled before asyncinitAllPush, because its canUse checks and
        // registration calls read them.
        mOppoAppkey = AppPushInfo.getOpushAppkey(context);
        mOppoAppSecret = AppPushInfo.getOpushAppSecret(context);
        mMeizuAppId = AppPushInfo.getMeizuPushAppId(context);
        mMeizuAppKey = AppPushInfo.getMeizuPushAppKey(context);
        mVivoAppId = AppPushInfo.getVivoAppId(context);
        mVivoApiKey = AppPushInfo.getVivoApiKey(context);

        AppPushInfo.setXiaomiId(xiaomiId);
        AppPushInfo.setXiaomiKey(xiaomiKey);
        AppPushInfo.getYYPushVersion(context);
        AppPushInfo.setAppVersion(yypushVersion);
        PushLog.inst().setTag("YYPush-App");

        // The file helper and the log are initialized before anything else writes through them.
        // setLogPathToFile, for example, needs the config path from PushFileHelper.
        PushFileHelper.instance().init(context);
        PushLog.inst().init(context);
        // The caller's callback is registered before asyncinitAllPush starts any channel
        // registration.
        YYPushToken.getInstance().register(callback);
        AppInfo.instance().setContext(context);
        // Lifecycle callbacks are registered only when the passed context is an Application
        // instance.
        onAppCreate(context);

        mIsMainProcess = true;
        mAppContext = context.getApplicationContext();
        // Set before the background thread starts. A repeated init returns at once even while
        // registration is still running.
        mInit = true;
        PushLog.inst().log("YYPush.init.");
        asyncinitAllPush(context);
    }

    /**
     * Applies the directory to PushLog and also writes it to the log config file through
     * setLogPathToFile.
     */
    public void setLogDir(String logDirPath){
        PushLog.inst().setupLogDir(logDirPath);
        setLogPathToFile(logDirPath);
    }

    /**
     * The logger is stored in AppPushInfo. This class does not call it directly.
     */
    public void setWriteLog(final ILogger logger){
        AppPushInfo.setPushLogger(logger);
    }

    /**
     * 注册友盟推送，并在后台线程中按机型注册对应的第三方推送
     */
    private void asyncinitAllPush(final Context context) {

        PushLog.inst().log("YYPush.asyncinitAllPush use ThirdPartyPush, manufacturer=" + Build.MANUFACTURER);
        // In the GeTui service process only Umeng is registered. The background work and the
        // vendor selection are skipped.
        boolean isGtService = isGtServiceProcess(context);
        if (isGtService) {
            PushLog.inst().log(TAG + ".asyncinitAllPush is GTservice process, begin to register umeng push sdk");
            registerUmengPush(context);
            return;
        }
        // Umeng is registered on the caller's thread first. It sets mContext, which the Huawei,
        // Meizu and vivo branches on the new thread read.
        registerUmengPush(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // TokenStore and PushReporter are initialized before any token lookup or report on
                // this thread. The Umeng registration thread also calls TokenStore.init, so both
                // threads may run it.
                TokenStore.getInstance().init(context);
                PushReporter.getInstance().init(context);

                // The test environment is applied before the HTTP device-info report and the login
                // request that follow.
                AppPushInfo.setTestEnv();
                YYPushDeviceInfoHttp.getInstance().doReportThiradpartyTokenTask(context);
                PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterUmeng", TokenStore.getInstance().getTokenID());
                PushReporter.getInstance().reportRegisterEventToHiido("registerPushSdkState");

                // The login request runs before the vendor selection, on this same background
                // thread.
                registerYYPush(context);

                // JiGuang is started only when an app key exists, registration is not limited, and
                // the stored switch is on. Otherwise its components are disabled.
                boolean bCanUseJGPush = true;
                if (AppPackageUtil.getJiGuangAppKey(context) == null || AppPackageUtil.isLimitRegisterJiGuangPush(context) || !TokenStore.getInstance().getJiGuangPushSwitch()) {
                    bCanUseJGPush = false;
                }
                if (!bCanUseJGPush) {
                    PushLog.inst().log(TAG + ".asyncinitAllPush do not init JiGuang Push SDK");
                    AppPackageUtil.disableJiGuangPushComponent(context);
                } else {
                    PushLog.inst().log(TAG + ".asyncinitAllPush init JiGuang Push SDK");
                    AppPackageUtil.checkJiGuangComponentIsDisable(context);
                    JWakeIntenface.init(context);
                }

                // Collects the names of the channels expected to report a token, for
                // TokenRegisterState.doStateCheck. Every vendor branch adds its own name plus
                // "Umeng".
                Set<String> pushTypeSet = new HashSet<>();
                // 判断使用小米推送
                if (canUseXiaoMi()) {
                    pushTypeSet.add("Xiaomi");
                    pushTypeSet.add("Umeng");
                    TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                    PushLog.inst().log("YYPush.asyncinitAllPush, register xiaomi push sdk");
                    MiPushClient.registerPush(context, mXiaomiId, mXiaomiKey);

                    PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterXiaomi", TokenStore.getInstance().getTokenID());
                } else if (canUseHuaWei(context)) { // 判断使用华为推送
                    pushTypeSet.add("HUAWEI");
                    pushTypeSet.add("Umeng");
                    TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                    PushLog.inst().log("YYPush.asyncinitAllPush, register huawei push sdk");
                    // The token is requested only after the client connects, from onConnected
                    // through getTokenSync. A suspension or connection failure is reported with
                    // its cause code.
                    client = new HuaweiApiClient.Builder(mContext)
                            .addApi(HuaweiPush.PUSH_API)
                            .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected() {
                                    PushLog.inst().log(TAG + ".asyncinitAllPush HuaweiApiClient 连接成功");
                                    getTokenSync();
                                }

                                @Override
                                public void onConnectionSuspended(int cause) {
                                    PushLog.inst().log(TAG + ".asyncinitAllPush HuaweiApiClient 连接断开");
                                    PushReporter.getInstance().newReportFailEvtToHiido(
                                            TokenStore.getInstance().getBindAccount(),
                                            "HuaweiTokenResEventId",
                                            String.valueOf(cause), "HuaweiApiClient 连接断开",
                                            TokenStore.getInstance().getTokenID());
                                    // HuaweiApiClient 连接断开
                                }
                            })
                            .addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(ConnectionResult result) {
                                    PushLog.inst().log(TAG + ".asyncinitAllPush HuaweiApiClient连接失败，错误码：" + result.getErrorCode());
                                    PushReporter.getInstance().newReportFailEvtToHiido(
                                            TokenStore.getInstance().getBindAccount(),
                                            "HuaweiTokenResEventId",
                                            String.valueOf(result.getErrorCode()),
                                            "HuaweiApiClient连接失败",
                                            TokenStore.getInstance().getTokenID());
                                    // HuaweiApiClient连接失败，错误码：result.getErrorCode()
                                }
                            })
                            .build();

                    // The success event below is sent once the connection is requested, without
                    // waiting for onConnected.
                    client.connect();

                    PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterHuawei", TokenStore.getInstance().getTokenID());
                } else if (canUseOppo(context)) { // 判断使用Oppo推送
                    pushTypeSet.add("OPPO");
                    pushTypeSet.add("Umeng");
                    TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                    PushLog.inst().log("YYPush.asyncinitAllPush, register oppo push sdk");
                    try {
                        // canUseOppo has already checked that both keys are non-null. An exception
                        // here is logged, and the success event is still reported.
                        a_2.c().a(context, mOppoAppkey, mOppoAppSecret, new PushOppoRegisterCallBack());
                    } catch (Exception e) {
                        PushLog.inst().log("YYPush.asyncinitAllPush, exception:" + e);
                    }
                    PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterOppo", TokenStore.getInstance().getTokenID());
                } else if (canUseMeizu(context)) {
                    pushTypeSet.add("Meizu");
                    pushTypeSet.add("Umeng");
                    TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                    PushLog.inst().log("YYPush.asyncinitAllPush, register meizu push sdk");
                    // Cached requests are disabled before registering with the Meizu app id and
                    // key.
                    PushManager.enableCacheRequest(mContext, false);
                    PushManager.register(mContext, mMeizuAppId, mMeizuAppKey);
                    PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterMeizu", TokenStore.getInstance().getTokenID());
                }
                else if(canUseVivo(context)) {
                    try {
                        PushLog.inst().log("YYPush.asyncinitAllPush, register vivo push sdk");
                        pushTypeSet.add("vivo");
                        pushTypeSet.add("Umeng");
                        TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                        // initialize runs before turnOnPush. The state change is only logged, so
                        // no token arrives through this listener.
                        PushClient.getInstance(mContext).initialize();
                        PushClient.getInstance(mContext).turnOnPush(new IPushActionListener() {

                            @Override
                            public void onStateChanged(int state) {
                                PushLog.inst().log(TAG + ".asyncinitAllPush register vivo push onStateChanged:" + state);
                            }
                        });
                        PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), "RegisterVivo", TokenStore.getInstance().getTokenID());
                        // The reg id is read right after turnOnPush. If it is already available,
                        // this branch delivers it itself; if it is empty, nothing here reports a
                        // token.
                        String strVivoToken = PushClient.getInstance(mContext).getRegId();
                        if (!TextUtils.isEmpty(strVivoToken)) {
                            YYPushDeviceInfoHttp.getInstance().addThirdpartyToken("vivo", strVivoToken);

                            TokenRegisterState.getInstance().addRegisterTokenState("vivo", true, "", "", "900");
                            TokenStore.getInstance().dispatchToken(mContext, "vivo", strVivoToken);

                            // The token passed to the app carries its channel as a prefix, so reg
                            // id "abc" becomes "vivo:abc".
                            String strPushToken = "vivo:" + strVivoToken;

                            // The callback comes from YYPushCallBackManager. When none is
                            // registered, a failure event is reported instead of delivering the
                            // token.
                            if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
                                YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(strPushToken);
                                PushReporter.getInstance().newReportSucEvtToHiido(0, "VivoCallbackEvt", null);
                                PushLog.inst().log(TAG + ".asyncinitAllPush, call IYYPushTokenCallback.onSuccess, token=" + strPushToken);
                            } else {
                                PushLog.inst().log(TAG + ".asyncinitAllPush, IYYPushTokenCallback is null");
                                PushReporter.getInstance().newReportFailEvtToHiido(0, "VivoCallbackEvt", null, null, null);
                            }
                        }
                    }
                    catch (Exception e) {
                        PushLog.inst().log(TAG + ".asyncinitAllPush register vivo push exception:" + e);
                    }
                } else {
                    // Fallback for devices matching no vendor check. Umeng is always expected, and
                    // GeTui only if registerGeTuiPush found an app id.
                    pushTypeSet.add("Umeng");
                    registerGeTuiPush(context);
                    if (isRegisterGetuiPush) {
                        pushTypeSet.add("GeTui");
                    }
                    TokenRegisterState.getInstance().doStateCheck(pushTypeSet);
                }

                // check db 是否有客户端统计事件没有上报，如果有则上报
                JSONArray tmpJson = TokenStore.getInstance().getUnReportedStasticsFromDb(context);
                // A null array means no statistics are stored. Otherwise the pending events are
                // sent over HTTP.
                if (tmpJson != null) {
                    PushLog.inst().log(TAG + ".asyncinitAllPush , db has reportStastics begin to call doReportStatisticsByHttp");
                    YYPushReportStatisticsHttp.getInstance().doReportStatisticsByHttp(context, tmpJson);
                } else {
                    PushLog.inst().log(TAG + ".asyncinitAllPush , db has no reportStastics");
                }
            }
        }).start();
    }

    private void registerYYPush(Context context) {
        // Delegates the login/registration request to YYTokenLoginHttp.
        YYTokenLoginHttp.getinstance().registerYYPush(context);
    }

    /**
     * Without a GeTui app id nothing is registered and isRegisterGetuiPush stays false. The
     * keep-alive activity is registered by reflection, and a failure there is only printed, so
     * initialize and the intent service registration still run.
     */
    private void registerGeTuiPush(Context context) {
        try {
            String strGTAppId = AppPushInfo.getGetuiAppId(context);
            if (strGTAppId != null) {
                PushLog.inst().log("YYPush.registerGeTuiPush: register getui push sdk");
                isRegisterGetuiPush = true;
                // 通过反射注册个推保活 Activity
                try {
                    Method m = com.igexin.sdk.PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
                    // getDeclaredMethod can return a non-public method, so access is opened before
                    // invoking it on the PushManager instance.
                    m.setAccessible(true);
                    m.invoke(com.igexin.sdk.PushManager.getInstance(), context.getApplicationContext(), GTKeepAliveActivity.class);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                com.igexin.sdk.PushManager.getInstance().initialize(context, GeTuiService.class);
                com.igexin.sdk.PushManager.getInstance().registerPushIntentService(context, PushGTIntentService.class);
            } else {
                PushLog.inst().log("YYPush.registerGeTuiPush: dont register getui push sdk");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null until registerUmengPush has run.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Sets mContext, configures Umeng and its message and click handlers on the caller's thread,
     * then registers on a new thread. PushReporter is initialized there only outside the channel
     * and GeTui service processes.
     */
    private void registerUmengPush(final Context context) {
        mContext = context;
        Log.e(TAG,"registerUmengPush: register umeng sdk.");
        PushLog.inst().log("YYPush::registerUmengPush, begin to register umeng push!");
        UMConfigure.init(context, 1, null);
        PushAgent mPushAgent = PushAgent.getInstance(context);

        mPushAgent.setDisplayNotificationNumber(0);

        // Handlers are set before registration starts on the thread below.
        mPushAgent.setMessageHandler(new PushUmengPushReceiver());
        mPushAgent.setNotificationClickHandler(new PushUmengNotificationHandler());

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs before TokenStore.init and the Umeng register call on this thread.
                AppLifecycle.onForeground();
                TokenStore.getInstance().init(context);
                PushAgent.getInstance(context).register(new PushUmengRegisterCallBack());
                // The channel and GeTui service processes skip reporter setup. asyncinitAllPush
                // also initializes the reporter in the main process.
                if (!isChannelServiceProcess(context) && !isGtServiceProcess(context))
                    PushReporter.getInstance().init(context);
            }
        }).start();
    }

    /**
     * Returns the error code produced by YYTokenBindHttp for this account.
     */
    public YYPushKitErrorCodes bindAccount(String strAccount) {
        return YYTokenBindHttp.getinstance().bindAccount(strAccount);
    }

    public YYPushKitErrorCodes unBindAccount(String strAccount) {
        return YYTokenUnBindHttp.getinstance().unBindAccount(strAccount);
    }

    /**
     * As the vivo branch shows, onSuccess receives a token prefixed with its channel name and a
     * colon.
     */
    public interface IYYPushTokenCallback {
        void onFailed(YYPushKitErrorCodes errorInfo);

        void onSuccess(String pushToken);
    }

    /**
     * Receives a level and a message. It is registered through setWriteLog.
     */
    public interface ILogger{
        void log(int level, String s);
    }

    /**
     * Tags and the confirm flag are passed unchanged to YYSetTagHttp.
     */
    public YYPushKitErrorCodes setTag(JSONArray tags, boolean confirm) {
        return YYSetTagHttp.getInstance().setTag(tags, confirm);
    }

    public YYPushKitErrorCodes delTag(JSONArray tags) {
        return YYDelTagHttp.getInstance().delTag(tags);
    }

    /**
     * 设置测试环境，供 QA 测试使用
     *
     * @param testIp
     */
    public void setTestEnvIp(String testIp) {
        // The IP is logged and then stored in AppPushInfo.
        PushLog.inst().log(TAG + ".setTestEnvIp testIp:" + testIp);
        AppPushInfo.setTestEnvIp(testIp);
    }

    /**
     * True only on a Xiaomi device running MIUI with a non-empty id and key and the Xiaomi switch
     * on. A Xiaomi device failing any of these reports an event, while other devices return false
     * silently.
     */
    private boolean canUseXiaoMi() {
        boolean bCanUse = false;
        if (SystemUtil.isXiaoMi()) {
            if (!SystemUtil.isMiUi()
                    || TextUtils.isEmpty(mXiaomiId) || TextUtils.isEmpty(mXiaomiKey)
                    || !AppPushInfo.getUseXiaomi()) {
                // 上报小米手机使用不了小米推送
                PushReporter.getInstance().reportRegisterEventToHiido("XiaoMiNotRegisterXiaoMiPushSdkState");
                bCanUse = false;
            } else {
                bCanUse = true;
            }
        }
        return bCanUse;
    }

    /**
     * Every Huawei device reports its HMS version. It then qualifies only if HMS is supported and
     * the Huawei switch is on; otherwise it reports why it did not register.
     */
    private boolean canUseHuaWei(Context context) {
        boolean bCanUse = false;
        if (SystemUtil.isHuaWei()) {
            PushReporter.getInstance().reportHmsVersionEventToHiido(context);
            if (!SystemUtil.isSupportHms(context) || !AppPushInfo.getUseHuawei()) {
                // 上报华为手机使用不了华为推送
                PushReporter.getInstance().reportRegisterEventToHiido("huaWeiNotRegisterHuaWeiPushSdkState");
                bCanUse = false;
            } else {
                bCanUse = true;
            }
        }
        return bCanUse;
    }

    /**
     * Build.BRAND must equal "OPPO" exactly, since equals is case-sensitive. After that, the a_2.a
     * result, the receive permission, both keys and the Oppo switch must all pass. Exceptions are
     * logged.
     */
    private boolean canUseOppo(Context context) {
        boolean bCanUse = false;
        try {
            if (Build.BRAND.equals("OPPO")) {
                bCanUse = true;
                if (!a_2.a(context) || context.checkCallingOrSelfPermission("com.coloros.mcs.permission.RECIEVE_MCS_MESSAGE") != PackageManager.PERMISSION_GRANTED || mOppoAppkey == null || mOppoAppSecret == null || !AppPushInfo.getUseOppo()) {
                    bCanUse = false;
                }
            }
        } catch (Exception e) {
            PushLog.inst().log(TAG + ".canUseOppo exception:" + e);
        }

        return bCanUse;
    }

    /**
     * Requires a Meizu device and both the Meizu app id and key to be non-null.
     */
    private boolean canUseMeizu(Context context) {
        boolean bCanUse = false;

        if (MzSystemUtils.isMeizu(context) && mMeizuAppId != null && mMeizuAppKey != null) {
            bCanUse = true;
        }

        return bCanUse;
    }

    /**
     * Requires Build.MANUFACTURER to be exactly "vivo", SDK support, and both keys. Otherwise it
     * logs the keys and the support flag, which calls isSupport on any device.
     */
    private boolean canUseVivo(Context context) {

        boolean bCanUse = false;
        try
        {
            if(Build.MANUFACTURER.equals("vivo") && PushClient.getInstance(context).isSupport() && mVivoApiKey != null && mVivoAppId != null){
                PushLog.inst().log(TAG + ".canUseVivo is support vivo push");
                bCanUse = true;
            }
            else{
                PushLog.inst().log(TAG + ".canUseVivo is not support vivo push mVivoApiKey:" + mVivoApiKey + ", mVivoAppId:" + mVivoAppId
                        + ", isSupport vivo:" +  PushClient.getInstance(context).isSupport());
            }
        }
        catch (Exception e) {
            PushLog.inst().log(TAG + ".canUseVivo exception:" + e);
        }

        return bCanUse;
    }

    /**
     * Overwrites the config file with the path, with null written as an empty string, then records
     * it in AppInfo. If the file write throws, AppInfo is not updated and only the message is
     * logged.
     */
    private void setLogPathToFile(String logPath){
        try {
            String configFilePath = PushFileHelper.instance().getPushLogConfigFilePath();
            final File file = new File(configFilePath);
            String realLogPath = logPath;
            if (realLogPath == null)
                realLogPath = "";
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(realLogPath);
            fileWriter.close();
            AppInfo.instance().setLogPath(realLogPath);
        } catch (Exception e) {
            Log.e("PushLog", "" + e.getMessage());
        }
    }

    /**
     * Reflects the lifecycle counter. It stays false if onAppCreate got a non-Application context.
     */
    public boolean getIsForground() {
        return isForground;
    }

    /**
     * appCount counts activities started but not yet stopped. For example, A starts (1), B starts
     * (2), A stops (1) and the app stays foreground; B stops (0) and it turns background.
     * isAppCreate is set even when no callbacks were registered.
     */
    public void onAppCreate (Context context) {
        if (!isAppCreate) {
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                    // Counter kept in this callback object and changed only from the start and
                    // stop callbacks.
                    private int appCount = 0;

                    @Override
                    public void onActivityCreated (Activity activity, Bundle savedInstanceState) {
                        // do nothing
                    }

                    @Override
                    public void onActivityStarted (Activity activity) {
                        appCount++;
                        if (!isForground) {
                            isForground = true;
                        }
                    }

                    @Override
                    public void onActivityResumed (Activity activity) {
                        // do nothing
                    }

                    @Override
                    public void onActivityPaused (Activity activity) {
                        // do nothing
                    }

                    @Override
                    public void onActivityStopped (Activity activity) {
                        appCount--;
                        if (!isForgroundAppValue()) {
                            isForground = false;
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState (Activity activity, Bundle outState) {
                        // do nothing
                    }

                    @Override
                    public void onActivityDestroyed (Activity activity) {
                        // do nothing
                    }

                    private boolean isForgroundAppValue() {
                        return appCount > 0;
                    }
                });
            }
        }

        isAppCreate = true;
    }

    /**
     * If the client is not connected it reconnects, and a successful connection calls onConnected
     * and returns here. Otherwise await blocks, so the token request runs on a new thread, and
     * only its result code is logged here.
     */
    private void getTokenSync() {
        try {
            if (!client.isConnected()) {
                PushLog.inst().log(TAG + " 获取token失败，原因：HuaweiApiClient未连接");
                client.connect();
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            TokenResult result = HuaweiPush.HuaweiPushApi.getToken(client).await();
                            PushLog.inst().log(TAG + " 同步接口获取push token retCode:" + result.getTokenRes().getRetCode());
                        } catch (Exception e) {
                            PushLog.inst().log(TAG + ".getTokenSync getToken exception:" + e);
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
            PushLog.inst().log(TAG + ".getTokenSync exception:" + e);
        }
    }
}
