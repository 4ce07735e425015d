/*
 * Lets the request run down the chain, then rewrites the cache headers of the returned response so
 * it is marked public for maxAge seconds.
 */
package tv.athena.http.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Rewrites the response cache headers to a public max-age.
 */
internal class ResponseCacheInterceptor(private var maxAge: Long) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
    }
}
