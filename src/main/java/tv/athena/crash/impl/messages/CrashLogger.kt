package tv.athena.crash.impl.messages

import com.yy.sdk.crashreport.ILogger
import tv.athena.klog.api.KLog

/**
 * Writes the crash reporter's own log lines to KLog.
 */
class CrashLogger : ILogger {

    override fun i(tag: String, msg: String) {
        KLog.i(tag, msg)
    }

    override fun e(tag: String, msg: String, t: Throwable?) {
        // t may be null and is passed to KLog unchanged.
        KLog.e(tag, msg, t)
    }
}
