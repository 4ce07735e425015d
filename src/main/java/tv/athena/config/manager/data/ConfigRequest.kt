/*
 * Builds the flat string map sent when requesting config: the business fields come from the
 * constructor, and the client and device fields are read once at construction from the app
 * context, Build, the channel and the network utilities. praseRequestMap then lets any matching
 * key in params override each default. Creating an instance needs AppContext.getContext() to be
 * non-null, or the !! calls throw.
 */
package tv.athena.config.manager.data

import android.os.Build
import com.yy.yinfu.utils.network.NetworkUtils2
import tv.athena.config.manager.AppConfig
import tv.athena.util.AppContext
import tv.athena.util.ChannelUtils
import tv.athena.util.ContextUtil

class ConfigRequest(
    var bssCode: String = AppConfig.getMBssCode(),
    var bssVersion: Long = 0L,
    var bssMode: String = "all",
    var extendInfo: String? = "",
    var params: Map<String, String>? = null
) {

    /**
     * These values are captured once when the object is built, so net and isp show the network at
     * that moment, not when the map is made.
     */
    private val version = ContextUtil.getVersion(AppContext.getContext()!!).getVersionName()
    private val client = "android"
    private val osVersion = Build.VERSION.RELEASE
    private val market = ChannelUtils.getChannel(AppContext.getContext()!!)
    private val net = NetworkUtils2.getNetworkType(AppContext.getContext()!!).toString()
    private val isp = NetworkUtils2.getServiceProvider(AppContext.getContext()!!)
    var model = Build.MODEL

    /**
     * Only these ten keys are written; extendInfo and any extra keys in params are not copied.
     */
    fun praseRequestMap(): MutableMap<String, String> {
        val requestMap = mutableMapOf<String, String>()
        //values passed in params take precedence over the defaults
        requestMap["bssCode"] = params?.get("bssCode") ?: bssCode
        // bssVersion is sent as decimal text, so the default 0L becomes "0".
        requestMap["bssVersion"] = params?.get("bssVersion") ?: bssVersion.toString()
        requestMap["bssMode"] = params?.get("bssMode") ?: bssMode

        requestMap["version"] = params?.get("version") ?: version
        requestMap["client"] = params?.get("client") ?: client
        requestMap["osVersion"] = params?.get("osVersion") ?: osVersion
        requestMap["market"] = params?.get("market") ?: market
        requestMap["net"] = params?.get("net") ?: net
        requestMap["isp"] = params?.get("isp") ?: isp
        requestMap["model"] = params?.get("model") ?: model
        return requestMap
    }
}
