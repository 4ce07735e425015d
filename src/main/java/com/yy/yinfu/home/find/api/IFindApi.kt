/*
 * Retrofit GET calls, where each method takes a complete relative URL through @Url, so the caller
 * builds the path and query itself. Each call returns an RxJava Observable of the parsed entity.
 */
package com.yy.yinfu.home.find.api

import com.yy.yinfu.home.find.bean.FindEntity
import com.yy.yinfu.home.find.bean.MyRoomEntity
import com.yy.yinfu.home.find.bean.MySongFriendEntity
import com.yy.yinfu.home.find.bean.RecommendTeacherEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IFindApi {

    @GET
    fun fetchAllFindData(@Url url: String): Observable<FindEntity>

    @GET
    fun fetchFindRecommendTeacher(@Url url: String): Observable<RecommendTeacherEntity>

    @GET
    fun fetchMyRoom(@Url url: String): Observable<MyRoomEntity>

    @GET
    fun fetchMySongFriend(@Url url: String): Observable<MySongFriendEntity>

    companion object
}
