package com.yy.platform.loginlite;

import com.yy.platform.loginlite.AuthReport.ReportRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's statistics: record() writes a stat to the SDK log, upload() hands it to the
 * MetricsApi the app set (AuthService.setMetricsApi); without one it is not sent.
 */
public class StatReporter {
    private static final StatReporter INSTANCE = new StatReporter();

    private volatile LoginliteListener.MetricsApi metricsApi;

    /** One request's outcome. */
    public static class StatRecord {
        /**
         * These are static, so one value goes out with every upload; set them before the first
         * upload.
         */
        public static String appKey = "";
        public static String sdkVersion = "";
        public static int platformType;

        public long costMillis;
        public String action = "";
        public int resultCode;
        public int resultType;
        public int status;
        public String errorDesc = "";
        public int netSwitch;
        public String extra = "";

        @Override
        public String toString() {
            return "stat action=" + action + ",status=" + status + ",resultType=" + resultType
                    + ",resultCode=" + resultCode + ",costMillis=" + costMillis + ",errorDesc=" + errorDesc
                    + ",extra=" + extra;
        }
    }

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    void setMetricsApi(LoginliteListener.MetricsApi api) {
        metricsApi = api;
    }

    public void record(StatRecord stat) {
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, stat.toString());
    }

    /**
     * Does nothing while no MetricsApi is set. A null errorDesc or extra is sent as an empty
     * string; action, appKey and sdkVersion are passed as they are.
     */
    public void upload(StatRecord stat) {
        // Reads the volatile field once, so a concurrent setMetricsApi cannot swap the api between
        // the null check and the call.
        LoginliteListener.MetricsApi api = metricsApi;
        if (api == null) {
            return;
        }
        Map<String, Integer> ints = new HashMap<>();
        ints.put("status", stat.status);
        ints.put("resultType", stat.resultType);
        ints.put("resultCode", stat.resultCode);
        ints.put("netSwitch", stat.netSwitch);
        ints.put("platformType", StatRecord.platformType);
        Map<String, Long> longs = new HashMap<>();
        longs.put("costMillis", stat.costMillis);
        Map<String, String> strings = new HashMap<>();
        strings.put("action", stat.action);
        strings.put("errorDesc", stat.errorDesc == null ? "" : stat.errorDesc);
        strings.put("extra", stat.extra == null ? "" : stat.extra);
        strings.put("appKey", StatRecord.appKey);
        strings.put("sdkVersion", StatRecord.sdkVersion);
        api.reportStatisticContentTemporary(AuthCore.SDK_NAME, ints, longs, strings);
    }

    /**
     * Always logs, even with no MetricsApi set. record.action becomes the report name, and only
     * string fields are sent.
     */
    public void recordReport(ReportRecord record) {
        LoginliteListener.MetricsApi api = metricsApi;
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "report " + record.action + " " + record.fields);
        if (api != null) {
            api.reportStatisticContentTemporary(record.action, new HashMap<String, Integer>(),
                    new HashMap<String, Long>(), record.fields);
        }
    }
}
