/*
 * Declares the Retrofit call that fetches a user's profile from a full request URL.
 */
package com.yy.yinfu.room.dialog.api

import com.yy.yinfu.room.dialog.bean.UserInfoEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IRoomSettingApi {

    @GET
    fun queryUserInfo(@Url url: String): Observable<UserInfoEntity>

    companion object
}
