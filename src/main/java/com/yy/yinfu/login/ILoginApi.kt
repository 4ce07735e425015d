/*
 * Retrofit GET whose whole relative URL, query included, comes from the caller.
 */
package com.yy.yinfu.login

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface ILoginApi {
    @GET
    fun request(@Url url:String):Observable<JsonObject>
}
