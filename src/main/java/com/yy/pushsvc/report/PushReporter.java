/*
 * Sends push-service statistics to two places: Hiido events through a StatisAPI, and return codes
 * through a ReportMertics metrics worker, both behind one process-wide instance. init must run
 * before anything is sent. Until then statisAPI and reportmetrics are null and most report methods
 * silently drop their data. The one exception is the wake event, which is parked in two fields and
 * replayed by init. The metrics path is switched on only by a nonzero scode read from the
 * manifest, and most public report methods are synchronized on the instance, so reports from
 * different threads are serialized.
 */
package com.yy.pushsvc.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.api.StatisOption;
import com.yy.hiidostatis.defs.StatisAPI;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.AppPackageUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

public class PushReporter {
    private static final String TAG = "PushReporter";

    private static final PushReporter instance = new PushReporter();
    /**
     * Created once by initMetricsWorker; it only gets a live worker if scode is nonzero at that
     * moment.
     */
    private ReportMertics reportmetrics;

    /**
     * Metrics service code, where 0 means metrics reporting is off. It is read from the
     * "metricsScode" manifest entry only while it is still 0, so a value assigned before init is
     * kept.
     */
    public int scode = 0;
    private ApplicationInfo appInfo = null;
    /**
     * Saved arguments of a wake report that arrived before init. A saved type of 0 means nothing
     * is pending, so a wakeType of 0 cannot be parked.
     */
    private long saveJiGuangWakeReportUid = 0;
    private int saveJiGuangWakeReporWakeType = 0;

    private static final int REPORT_SUCCESS = 0;
    private static final int REPORT_FAILED = 1;
    private static final int REPORT_TIMEOUT = 2;

    private StatisAPI statisAPI;
    /**
     * Limits the wake event to one upload per instance, which is one per process because the
     * instance is static.
     */
    private boolean isReportedJiGuangWake = false;

    public static PushReporter getInstance() {
        return instance;
    }

    private PushReporter() {

    }

    /**
     * Both sinks are built first so that the replayed wake report at the end finds statisAPI set.
     * Repeated calls are harmless because each initializer checks for an existing object.
     */
    public synchronized void init(Context context) {
        initMetricsWorker(context);
        initHiidoSdk(context);
        if (saveJiGuangWakeReporWakeType != 0)
            reportJiGuangWakeSucEvtToHiido(saveJiGuangWakeReportUid, saveJiGuangWakeReporWakeType);
    }


    /**
     * The StatisAPI is built only once, so later calls keep the first context and option. The
     * "from" field is the AppPackageUtil app key written as a decimal string.
     */
    private void initHiidoSdk(Context context) {
        if (statisAPI == null) {
            PushLog.inst().log("PushReporter.initHiidoSdk, begin to initHiidoSdk.");
            StatisOption option = new StatisOption();
            option.setAppkey(AppPushInfo.HIIDO_APP_KEY);
            option.setAppId("");
            option.setFrom(Integer.toString(AppPackageUtil.getAppKey(context)));
            option.setVer(AppPushInfo.getYYPushVersion(context));
            statisAPI = HiidoSDK.instance().createNewStatisApi();
            statisAPI.init(context, option);
            statisAPI.reportDo(0);
        }
    }


    /**
     * There is no null check here, so init must have run first; otherwise statisAPI is null and
     * the call throws.
     */
    public void reportRun() {
        statisAPI.reportRun(0);
    }

    private void initMetricsWorker(Context context) {

        if (scode == 0)
            setMetricsScodeFromManifest(context);

        if (reportmetrics == null) {
            reportmetrics = new ReportMertics();
            // With scode 0 the ReportMertics exists but has no worker, so all its report methods
            // do nothing.
            if (scode != 0)
                reportmetrics.initMetricsWorker(context, AppPushInfo.HIIDO_APP_KEY, AppPushInfo.getYYPushVersion(context));
        }
    }

    private void setMetricsScodeFromManifest(Context context) {
        try {
            // If the application declares no meta-data, metaData is null; the resulting exception
            // lands in the catch below and scode stays 0.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData.containsKey("metricsScode")) {
                scode = appInfo.metaData.getInt("metricsScode");
                PushLog.inst().log("PushReporter.setMetricsScodeFromManifest, will upload thirdparty tokenstate, get metricsScode from AndroidManifest, metricsScode = " + scode);
            }
            else {
                PushLog.inst().log("PushReporter.setMetricsScodeFromManifest, will upload thirdparty tokenstate, get metricsScode from AndroidManifest, metricsScode = " + scode);
            }

        } catch (Exception e) {
            PushLog.inst().log("PushReporter.AppPackageUtil, getmetricsScode error: " + StringUtil.exception2String(e));
        }
    }


    public synchronized void newReportReturnCodeToMetrics(String uri, String code) {
        PushLog.inst().log("PushReporter.newReportReturnCodeToMetrics: upload to metrics, code = " + code);
        if (reportmetrics != null) {
            // The request duration is fixed at 10, and ReportMertics drops the call while scode is
            // 0.
            reportmetrics.reportReturnCode(scode, uri, 10, code);
        }
    }

    public synchronized void newReportSucEvtToHiido(long version, String eid, String label) {
        PushLog.inst().log("PushReporter.newReportSucEvtToHiido: upload success to hiido, aid = " + eid);
        if (statisAPI != null) {
            // The event code is always "200", the numeric first argument goes in as the version,
            // and label is passed last.
            statisAPI.reportSuccess(version, eid, "200", 0, label);
        }
    }

    public synchronized void newReportFailEvtToHiido(long version, String eid, String code, String reason, String label) {
        PushLog.inst().log("PushReporter.newReportFailEvtToHiido: upload fail to hiido, aid = " + eid);
        if (statisAPI != null) {
            statisAPI.reportFailure(version, eid, code, code, reason, label);
        }
    }

    public synchronized void reportNotificationEventToHiido(long version, String eid, String label, Property property) {
        PushLog.inst().log("PushReporter.reportNotificationEventToHiido, label:" + label + ", eid:" + eid);
        if (statisAPI != null) {
            statisAPI.reportTimesEvent(version, eid, label, property);
        }
    }

    /**
     * Maps resultStatus to an event code: REPORT_SUCCESS sends "200", REPORT_FAILED sends "401",
     * and any other value, REPORT_TIMEOUT included, sends a failure with "0". The bound account
     * and token id are read from TokenStore at call time.
     */
    public synchronized void uploadHttpResponseToHiido(int resultStatus, String eid, String reason) {
        PushLog.inst().log("PushReporter.uploadHttpResponseToHiido before upload aid = " + eid);
        if (statisAPI != null) {
            PushLog.inst().log("PushReporter.uploadHttpResponseToHiido begin to upload aid = " + eid);
            if (resultStatus == REPORT_SUCCESS) {
                statisAPI.reportSuccess(TokenStore.getInstance().getBindAccount(), eid, "200", 0, TokenStore.getInstance().getTokenID());
            } else if (resultStatus == REPORT_FAILED) {
                statisAPI.reportFailure(TokenStore.getInstance().getBindAccount(), eid, "401", "401", reason, TokenStore.getInstance().getTokenID());
            } else {
                statisAPI.reportFailure(TokenStore.getInstance().getBindAccount(), eid, "0", "0", reason, TokenStore.getInstance().getTokenID());
            }
        }
    }

    /**
     * Reports the wake event at most once. Before init, only the first (version, wakeType) pair is
     * parked and later pre-init calls are ignored; init then replays that pair through this
     * method. After a report the saved type is reset to 0, so the replay in init does not fire
     * again.
     */
    public synchronized void reportJiGuangWakeSucEvtToHiido(long version, int wakeType) {
        try {
            PushLog.inst().log("PushReporter.reportJiGuangWakeSucEvtToHiido");
            if (statisAPI == null) {
                PushLog.inst().log("PushReporter.reportJiGuangWakeSucEvtToHiido statisAPI is null, wait initHiidoSdk continue to report");
                if (saveJiGuangWakeReporWakeType == 0) {
                    saveJiGuangWakeReportUid = version;
                    saveJiGuangWakeReporWakeType = wakeType;
                }
            } else {
                // The class-level lock is taken on top of the instance lock already held by the
                // synchronized method.
                synchronized (PushReporter.class) {
                    if (!isReportedJiGuangWake) {
                        PushLog.inst().log("PushReporter.reportJiGuangWakeSucEvtToHiido start to upload to hiido, wakeType:" + AppPushInfo.jiGuangWakeType2WakeName(wakeType));
                        statisAPI.reportSuccess(version, "JiGuangEffectiveAwakeEvt", "200", 0, AppPushInfo.jiGuangWakeType2WakeName(wakeType));
                        saveJiGuangWakeReporWakeType = 0;
                        isReportedJiGuangWake = true;
                    } else {
                        PushLog.inst().log("PushReporter.reportJiGuangWakeSucEvtToHiido has reported to hiido, wakeType:" + AppPushInfo.jiGuangWakeType2WakeName(wakeType));
                    }
                }
            }
        } catch (Exception exception) {
            PushLog.inst().log("PushReporter.reportJiGuangWakeSucEvtToHiido exception:" + exception);
        }
    }

    public synchronized void reportHmsVersionEventToHiido(Context context) {
        try {
            // If the queried package is not installed, getPackageInfo throws NameNotFoundException
            // and the catch below skips the event entirely.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.huawei.hwid", PackageManager.GET_INSTRUMENTATION);
            Property property = new Property();

            if (packageInfo == null) {
                property.putString("hmsversion", "0");
                PushLog.inst().log("PushReporter.reportHmsVersionEventToHiido packageInfo is null");
            } else {
                property.putString("hmsversion", String.valueOf(packageInfo.versionCode));
                PushLog.inst().log("PushReporter.reportHmsVersionEventToHiido hms version:" + packageInfo.versionCode);
            }
            PushLog.inst().log("PushReporter.reportHmsVersionEventToHiido");
            // The label is the AppPackageUtil.getEmuiVersion() string, and the version code
            // travels in the "hmsversion" property.
            if (statisAPI != null)
                statisAPI.reportTimesEvent(TokenStore.getInstance().getBindAccount(), "HuaweiHmsVersion", AppPackageUtil.getEmuiVersion(), property);
        } catch (Exception exception) {
            PushLog.inst().log("PushReporter.uploadHmsVersion exception:" + exception);
        }
    }

    public synchronized void reportRegisterEventToHiido(String state) {
        try {
            if (statisAPI != null) {
                Property property = new Property();
                property.putString("registerPushSdkEventId", state);
                PushLog.inst().log("PushReporter.reportRegisterEventToHiido state:" + state);

                // The label is the device manufacturer, and state travels in a property named
                // after the event id itself.
                statisAPI.reportTimesEvent(TokenStore.getInstance().getBindAccount(), "registerPushSdkEventId", Build.MANUFACTURER, property);
            }
        } catch (Exception e) {
            Log.e(TAG, "reportRegisterEventToHiido exception:" + e);
        }
    }

    /**
     * Unlike its neighbours this method is not synchronized. isSucess is sent as the
     * "reportReason" property and tokenName as the label.
     */
    public void reportThirdTokenEventToHiido(String tokenName, String isSucess){
        PushLog.inst().log("PushReporter.reportThirdTokenEventToHiido eid:" + tokenName);
        if (statisAPI != null) {
            Property property = new Property();
            property.putString("reportReason", isSucess);
            statisAPI.reportTimesEvent(TokenStore.getInstance().getBindAccount(), "reportThirdPartyTokenEvent", tokenName, property);
        }
    }

}
