/*
 * Retrofit interface whose GET takes a full relative url and emits the raw JSON response.
 */
package com.yy.yinfu.usercenter.follow

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IFollowApi {
    @GET
    fun requestbatchQueryFollowStatus(@Url url:String): Observable<JsonObject>
}
