package com.yy.sdk.crashreport;

import android.app.Application;
import android.content.Context;

import com.yy.sdk.crashreport.anr.ANRDetector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.UUID;

/**
 * 崩溃上报入口: init 之后未捕获的异常记录在 ReportUtils.getDumpDirectory() 下 (crashId.dmp),
 * 交给 CrashCallback, 再交回原来的默认处理器. 厂商的上报服务器不在, 记录留在目录里.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";

    private static CrashReportBuilder sBuilder;
    private static CrashCallback sCrashCallback;
    private static ANRDetector.ANRListener sANRListener;
    private static ANRDetector sANRDetector;
    private static List<String> sUserLogList;
    private static String sUserLogFile = "";

    public interface CrashCallback {
        /**
         * 崩溃已记录, 在崩溃的线程上, 进程结束之前调用.
         */
        void crashGenFinished(String crashId, String dumpFile);
    }

    public static class CrashReportBuilder {
        String appId = "";
        String guid = "";
        String market = "";
        Context context;

        public CrashReportBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public CrashReportBuilder setGUid(String guid) {
            this.guid = guid;
            return this;
        }

        public CrashReportBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public CrashReportBuilder setAppMarket(String market) {
            this.market = market;
            return this;
        }

        public CrashReportBuilder setLogger(ILogger logger) {
            // Takes effect at once and for every caller of Log, even when init is never called.
            Log.sLogger = logger;
            return this;
        }
    }

    public static synchronized void init(CrashReportBuilder builder) {
        // Only the first init takes effect. Later builders are ignored, along with their context
        // and ids.
        if (sBuilder != null) {
            return;
        }
        sBuilder = builder;
        // Must come before the handler is installed, because getNyyData and saveReport read what
        // ReportUtils.init sets.
        ReportUtils.init(builder);
        // builder.context must be non-null, and its application context must be an Application, or
        // this cast throws.
        ActivityHistory.INSTANCE.register((Application) builder.context.getApplicationContext());
        // The handler found here is kept and still called, so the system's crash handling runs
        // after the report.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                try {
                    handleException(thread, ex);
                } catch (Throwable t) {
                    Log.e(TAG, "record crash failed", t);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, ex);
                }
            }
        });
        Log.i(TAG, "init appId: " + builder.appId + " dump directory: " + ReportUtils.getDumpDirectory());
    }

    private static void handleException(Thread thread, Throwable ex) {
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        ReportInfo info = new ReportInfo();
        info.crashId = UUID.randomUUID().toString();
        info.history = ActivityHistory.INSTANCE.getHistory();
        info.nyyData = ReportUtils.getNyyData(info.crashId, "CRASH", System.currentTimeMillis(),
                "thread: " + thread.getName() + "\n" + stack, 0);
        // The list is read at crash time, so later changes through setUserLogList count.
        if (sUserLogList != null) {
            info.fileList.addAll(sUserLogList);
        }
        // The dump file is named after the random crashId, so crashes never overwrite each other.
        String dumpFile = ReportUtils.saveReport(info, ".dmp");
        Log.e(TAG, "crash recorded: " + dumpFile, ex);
        if (sCrashCallback != null) {
            sCrashCallback.crashGenFinished(info.crashId, dumpFile);
        }
    }

    public static void setCrashCallback(CrashCallback callback) {
        sCrashCallback = callback;
    }

    public static synchronized void startANRDetecting(Context context) {
        // Synchronized, so there is at most one detector and its threads per process.
        if (sANRDetector == null) {
            sANRDetector = new ANRDetector(context);
            sANRDetector.start();
        }
    }

    public static void setANRListener(ANRDetector.ANRListener listener) {
        sANRListener = listener;
    }

    public static ANRDetector.ANRListener getANRListener() {
        return sANRListener;
    }

    /**
     * 随报告附带的 app 日志文件; 未设置时为 null.
     */
    public static List<String> getUserLogList() {
        return sUserLogList;
    }

    public static void setUserLogList(List<String> list) {
        sUserLogList = list;
    }

    public static String getUserLogFile() {
        return sUserLogFile;
    }
}
