/*
 * Wraps a Hiido MetricsWorker that sends return codes and counts under a nonzero service code. The
 * worker is built lazily by initMetricsWorker. Until that succeeds, or whenever scode is 0, every
 * report call is a no-op.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.hiidostatis.api.MetricsWorker;
import com.yy.hiidostatis.defs.controller.HttpSendController;
import com.yy.hiidostatis.inner.AbstractConfig;
import com.yy.hiidostatis.inner.util.http.MetricsHttpEncryptUtil;
import com.yy.hiidostatis.pref.HdStatisConfig;
import com.yy.pushsvc.util.PushLog;

import java.io.File;

public class ReportMertics {
    private int defaultMetricsExpire = 1800;
    /**
     * Stays null if creation fails, so a later initMetricsWorker call tries again.
     */
    private volatile MetricsWorker worker = null;
    private HttpSendController metricsSend;

    private MetricsWorker createMetricsWorker(Context context, String yyappKey, String version) {
        MetricsWorker worker = null;

        try {
            PushLog.inst().log("ReportMertics.createMetricsWorker");
            AbstractConfig config = HdStatisConfig.getConfig(yyappKey);
            // Pending metrics live under the app cache directory; mkdirs simply returns false if
            // the directory already exists.
            String metricsDirPath = context.getCacheDir().getAbsolutePath() + "/hiido_metrics";
            File metricsDir = new File(metricsDirPath);
            metricsDir.mkdirs();

            // The send controller is built once and reused by any later worker created by this
            // instance.
            if (metricsSend == null) {
                MetricsHttpEncryptUtil imple = new MetricsHttpEncryptUtil(config.getMetricsHost(), config.getUrlAddress());
                int max = 20;
                int backoffLevel = 2;
                metricsSend = new HttpSendController(imple, metricsDir, max, backoffLevel);
            }

            int mode = 0;
            int upload = 2;
            String sdkVer = "3.4.39";
            worker = new MetricsWorker(context, mode, metricsSend, this.defaultMetricsExpire, yyappKey, version, sdkVer, upload);
        } catch (Throwable e) {
            PushLog.inst().log("ReportMertics.createMetricsWorker exception: " + e);
        }

        return worker;
    }

    /**
     * Only the first successful creation sticks, and the lock stops two threads from each building
     * a worker.
     */
    public synchronized void initMetricsWorker(Context context, String yyAppKey, String version) {
        if (worker == null)
            worker = createMetricsWorker(context, yyAppKey, version);
    }


    public synchronized void reportReturnCode(int scode, String uri, long requestInSec, String code) {
        PushLog.inst().log("ReportsMetrics::reportReturnCode, scode = " + scode + ", uri = " + uri + ", code = " + code);
        if (scode != 0 && worker != null)
            worker.reportReturnCode(scode, uri, requestInSec, code);
    }

    public void reportCount(int scode, String uri, String code, long cnt) {
        if (scode != 0 && worker != null)
            worker.reportCount(scode, uri, code, cnt);
    }

    public void reportCount(int scode, String uri, String code, long cnt, int timestamp) {
        if (scode != 0 && worker != null)
            worker.reportCount(scode, uri, code, cnt, timestamp);
    }
}
