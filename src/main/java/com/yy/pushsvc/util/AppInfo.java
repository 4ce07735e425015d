package com.yy.pushsvc.util;

import android.content.Context;

/**
 * The app process the push SDK runs in: the names of its log file and the log's backup, one pair
 * per process, and the log folder the app set.
 */
public class AppInfo {
    private static final AppInfo instance = new AppInfo();

    /**
     * Stays "" until setContext, so logs written earlier use the main-process name.
     */
    private String processName = "";
    private String logPath = "";

    public static AppInfo instance() {
        return instance;
    }

    public void setContext(Context context) {
        processName = AppPackageUtil.getCurrentProcessName(context);
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public String getLogPath() {
        return logPath;
    }

    /** "yypush.log" in the main process, "yypush_<sub-process>.log" in another. */
    public String getLogName() {
        // For example, "com.app:push" gives "yypush_push.log", and "com.app" or "" gives
        // "yypush.log".
        int sub = processName.indexOf(':');
        return sub < 0 ? "yypush.log" : "yypush_" + processName.substring(sub + 1) + ".log";
    }

    public String getLogNameBak() {
        return getLogName() + ".bak";
    }
}
