package tv.athena.crash.impl

import com.yy.sdk.crashreport.CrashReport
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog

/**
 * Runs on the crashing thread once the crash is recorded: notes its time and writes the buffered
 * log lines out before the process ends.
 */
internal object CrashCallbackImpl : CrashReport.CrashCallback {

    override fun crashGenFinished(crashId: String, dumpFile: String) {
        KLog.e(TAG, "crash $crashId recorded in $dumpFile")
        // The crash time is recorded before the flush. The flush comes last, so the line logged
        // above is included in what it writes.
        CrashFrequencyCheck.recordCrash()
        Axis.getService(ILogService::class.java)?.flush()
    }
}
