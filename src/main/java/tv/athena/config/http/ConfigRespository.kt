/*
 * Builds the HTTP request that fetches configs through the IHttpService found by Axis. A non-empty
 * extendInfo (per StringUtils.isEmpty) makes a JSON POST body from the request map plus
 * extendInfo. Otherwise the same map is sent through get.
 */
package tv.athena.config.http

import org.json.JSONObject
import tv.athena.config.manager.data.ConfigRequest
import tv.athena.config.manager.data.ConfigResponse
import tv.athena.core.axis.Axis
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.util.StringUtils

/**
 * description : 应用层的接口类，使用extrainfo的时候调用post做接口访问，否则就调用的get方法
 */
internal object ConfigRespository {
    fun requestConfigs(request: ConfigRequest): IRequest<ConfigResponse> {
        return if (!StringUtils.isEmpty(request.extendInfo)) {
            val params = JSONObject()
            for ((key, value) in request.praseRequestMap()) {
                params.put(key, value)
            }
            // extendInfo is parsed, so it must be a JSON object string, or JSONObject throws
            // JSONException before any request is built.
            params.put("extendInfo", JSONObject(request.extendInfo))

            // The !! throws a NullPointerException when Axis has no IHttpService registered.
            Axis.getService(IHttpService::class.java)!!
                    .create(ConfigService::class.java)
                    .post("application/json", params.toString())
        } else {
            Axis.getService(IHttpService::class.java)!!
                    .create(ConfigService::class.java)
                    .get(request.praseRequestMap())
        }
    }
}
