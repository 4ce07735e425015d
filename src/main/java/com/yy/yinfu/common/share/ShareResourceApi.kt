/*
 * Retrofit GET to a caller-given full URL, emitting the body as an RxJava Observable of
 * JsonObject.
 */
package com.yy.yinfu.common.share

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface ShareResourceApi {

    @GET
    fun getShareResource(@Url url: String): Observable<JsonObject>

}
