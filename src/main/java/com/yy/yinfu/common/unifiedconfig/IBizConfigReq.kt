package com.yy.yinfu.common.unifiedconfig

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * The config center's query: sid/ssid/uid in the headers, the bss and the device in the query.
 */
interface IBizConfigReq {

    /**
     * A relative path, resolved against the Retrofit instance's base URL.
     */
    @GET("config/query")
    fun requestBizConfig(@HeaderMap headers: Map<String, String>,
                         @QueryMap params: Map<String, String>): Observable<UnifiedConfigResult>
}
