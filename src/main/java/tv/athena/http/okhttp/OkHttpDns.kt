/*
 * Resolves host names through the supplied IDns first, and falls back to OkHttp's system resolver
 * when that lookup returns null.
 */
package tv.athena.http.okhttp

import okhttp3.Dns
import tv.athena.http.api.IDns
import java.net.InetAddress

/**
 * desc   : athena-http
 */
class OkHttpDns(val proxyDns: IDns) : Dns {

    override fun lookup(hostname: String?): List<InetAddress> {
        return proxyDns.lookup(hostname) ?: Dns.SYSTEM.lookup(hostname)
    }
}
