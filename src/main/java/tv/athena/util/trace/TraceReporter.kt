package tv.athena.util.trace

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import tv.athena.util.metrics.MetricsReporter

/**
 * Times a call: begin() starts a trace under an id, end() reports the call's uri with the time
 * since begin and the result code. An end without a begin is not reported.
 */
object TraceReporter {

    private class Trace(val uri: String, val start: Long)

    private val traces = ConcurrentHashMap<String, Trace>()

    fun begin(scode: Int, uri: String, traceId: String) {
        /**
         * elapsedRealtime ignores changes to the wall clock and counts through sleep. A begin
         * under an id still open replaces it.
         */
        traces[traceId] = Trace(uri, SystemClock.elapsedRealtime())
    }

    fun end(scode: Int, traceId: String, code: String) {
        // Here remove is used rather than get, so a second end for the same id reports nothing.
        val trace = traces.remove(traceId) ?: return
        MetricsReporter.reportReturnCode(scode, trace.uri, SystemClock.elapsedRealtime() - trace.start, code)
    }
}
