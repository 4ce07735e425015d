/*
 * Holds the application, app id and version written by the Collecter constructor. These getters
 * return null until a Collecter is built.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

public class EnvSettings {
    static Application sApplication;
    static String sAppId, sVersion;

    public static Application getApplication() {
        return sApplication;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static String getAppVersion() {
        return sVersion;
    }
}
