/*
 * Stand-in for the statistics SDK's ActLog (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree):
 * uploads the SDK's own report log when the app-list config asks for it. The stand-in writes its log
 * only to logcat and the StatisLogWriter (see L), so it holds no log to upload; it asks for the config
 * and logs what it got.
 */
package com.yy.hiidostatis.inner.util.log;

import android.content.Context;

import org.json.JSONObject;

public final class ActLog {

    public interface ILogConfigListener {
        JSONObject getLogConfig();
    }

    private ActLog() {
    }

    public static void uploadLog(Context context, ILogConfigListener listener) {
        JSONObject config = listener == null ? null : listener.getLogConfig();
        L.info(ActLog.class, "log config %s: no report log is kept to upload", config);
    }
}
