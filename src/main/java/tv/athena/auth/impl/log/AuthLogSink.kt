package tv.athena.auth.impl.log

import com.yy.platform.loginlite.LogSink
import tv.athena.klog.api.KLog

/**
 * Sends the login SDK's log lines to KLog.
 */
class AuthLogSink : LogSink {
    override fun log(tag: String?, msg: String?) {
        // A null tag becomes "authsdk" and a null message becomes "". All SDK lines go out at info
        // level.
        KLog.i(tag ?: "authsdk", msg ?: "")
    }
}
