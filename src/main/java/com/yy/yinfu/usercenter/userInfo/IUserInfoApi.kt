/*
 * Retrofit endpoint that fetches a JSON object from a URL supplied by the caller.
 */
package com.yy.yinfu.usercenter.userInfo

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IUserInfoApi {
    @GET
    fun requestUserInfo(
            @Url url :String
    ):Observable<JsonObject>

}
