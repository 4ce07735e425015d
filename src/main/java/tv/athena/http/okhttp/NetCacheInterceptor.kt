/*
 * Rewrites each outgoing request so it carries a max-age cache directive of maxAge seconds before
 * passing it on down the chain.
 */
package tv.athena.http.okhttp

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Forces a max-age cache control onto outgoing requests.
 */
internal class NetCacheInterceptor(private var maxAge: Long) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request's own Cache-Control is replaced rather than merged, so with maxAge 60 the
        // request goes out with max-age=60 whatever the caller set.
        val cacheControl = CacheControl.Builder().maxAge(maxAge.toInt(), TimeUnit.SECONDS).build()
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build())
    }
}
