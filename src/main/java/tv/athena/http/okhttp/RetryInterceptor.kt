package tv.athena.http.okhttp

import android.content.Context
import android.util.Log
import com.yy.yinfu.utils.network.NetworkUtils2
import okhttp3.Interceptor
import okhttp3.Response
import tv.athena.http.utils.TAG
import tv.athena.util.AppContext
import java.io.IOException

/**
 * Retries unsuccessful requests while the network is available, up to maxRetry attempts.
 */
internal class RetryInterceptor(private val maxRetry: Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // try the request
        var tryCount = 1
        Log.d(TAG, "RetryInterceptor = $tryCount response = $response")
        var context: Context? = AppContext.getContext()
        if (context != null) {
            while (NetworkUtils2.isNetworkAvailable()) {
                if (response.isSuccessful || tryCount >= maxRetry) {
                    break
                }
                tryCount++
                // retry the request; OkHttp makes no new call while the last response is open
                Log.d(TAG, "RetryInterceptor = $tryCount response = $response")
                response.close()
                response = chain.proceed(request)
            }
        }
        return response
    }

}
