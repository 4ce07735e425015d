package tv.athena.config.http

import tv.athena.config.manager.data.ConfigResponse
import tv.athena.http.api.IRequest
import tv.athena.http.api.annotations.Body
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.GetParamMap
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.Url

/**
 * The config server's API. Its address is the setting [URL_PROPERTY] (a system property): the
 * vendor's server can't be had, so a run points it at a server of its own.
 */
interface ConfigService {

    @Get
    fun get(@GetParamMap params: Map<String, String>, @Url url: String = serverUrl()): IRequest<ConfigResponse>

    @Post
    fun post(@Header("Content-Type") contentType: String, @Body body: String,
             @Url url: String = serverUrl()): IRequest<ConfigResponse>

    companion object {
        const val URL_PROPERTY = "athena.config.url"

        // The property is read on every request through the default argument, so a value set later
        // applies to later requests. If the property is unset, the URL is "".
        fun serverUrl(): String = System.getProperty(URL_PROPERTY, "")
    }
}
