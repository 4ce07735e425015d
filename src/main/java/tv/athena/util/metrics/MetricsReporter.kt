package tv.athena.util.metrics

import com.yy.hiidostatis.api.HiidoSDK
import com.yy.hiidostatis.api.StatisContent

/**
 * Hands the framework's metrics to the statistics SDK.
 */
object MetricsReporter {

    fun reportCount(scode: Int, uri: String, countName: String, count: Long) {
        HiidoSDK.instance().reportCount(scode, uri, countName, count)
    }

    fun reportCount(scode: Int, uri: String, countName: String, count: Long, result: Int) {
        HiidoSDK.instance().reportCount(scode, uri, countName, count, result)
    }

    /**
     * One call of uri that took timeConsumption ms and ended with code ("0" for success).
     */
    fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
        // timeConsumption is in milliseconds, as TraceReporter measures it with elapsedRealtime.
        HiidoSDK.instance().reportReturnCode(scode, uri, timeConsumption, code)
    }

    fun reportStatisticContent(act: String, intFields: Map<String, Int>, longFields: Map<String, Long>,
                               stringFields: Map<String, String>) {
        // A new StatisContent is made for each report, so fields of one report never reach
        // another.
        val content = StatisContent()
        intFields.forEach { (k, v) -> content.put(k, v) }
        // The three maps go in separately, so each value reaches the put for its own type.
        longFields.forEach { (k, v) -> content.put(k, v) }
        stringFields.forEach { (k, v) -> content.put(k, v) }
        HiidoSDK.instance().reportStatisticContentTemporary(act, content)
    }
}
