/*
 * Retrofit interface that requests room share info by GET, sending the caller's string as the
 * "data" query parameter.
 */
package com.yy.yinfu.room.biz.creator.service.api

import android.support.annotation.Keep
import com.yy.yinfu.room.biz.creator.service.api.bean.RoomShareInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface ICreateRoomApi {
    //获取房间分享信息
    @GET("public/yfroom/getshareroominfo.json")
    fun queryShareInfo(@Query("data")data:String):Observable<RoomShareInfo>
}
