/*
 * Reports each finished call to MetricsReporter from inside a CoroutinesTask, sending sCode, the
 * URL cut before its query string, the cost and the status code as text.
 */
package tv.athena.http.report

import android.util.Log
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.IResponseInterceptor
import tv.athena.util.metrics.MetricsReporter
import tv.athena.util.taskexecutor.CoroutinesTask

class MetricsRespInterceptor : IResponseInterceptor {

    /**
     * This is sent as the first value of every report, and it stays 0 unless a caller sets it.
     */
    var sCode: Int = 0

    override fun intercept(request: IRequest<*>, response: IResponse<*>?, cost: Long, t: Throwable?) {
        CoroutinesTask {//消息上报在异步线程调用
            // A null response reports an empty status string.
            val statusCodeStr = if (response == null) "" else "${response.getStatusCode()}"
            var url = request.getUrl() ?: ""
            val index = url.indexOf("?")
            if (index >= 0) {
                url = url.substring(0, index)
            }
            Log.d("HttpReport", "sCode : $sCode ,url : $url---> statusCode : $statusCodeStr  --->cost : $cost")

            MetricsReporter.reportReturnCode(sCode, url, cost, statusCodeStr)
        }.run()
    }
}
