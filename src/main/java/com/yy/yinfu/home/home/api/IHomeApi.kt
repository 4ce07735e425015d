/*
 * Retrofit endpoints for home and search data. Each method takes the full request URL through @Url
 * and emits the parsed response body as an RxJava Observable.
 */
package com.yy.yinfu.home.home.api

import com.yy.yinfu.home.home.bean.HomeEntity
import com.yy.yinfu.home.home.bean.HomeLoadMore
import com.yy.yinfu.home.search.bean.SearchEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface IHomeApi {
    @GET
    fun fetchAllHomeData(@Url url: String): Observable<HomeEntity>


    @GET
    fun loadSingListData(@Url url: String): Observable<HomeLoadMore>

    @GET
    fun searchKeywordData(@Url url: String): Observable<SearchEntity>

    /**
     * The empty companion object lets extension members be declared on IHomeApi.Companion.
     */
    companion object
}
