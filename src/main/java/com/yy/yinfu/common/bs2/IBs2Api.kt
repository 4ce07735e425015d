/*
 * Declares the Retrofit calls behind the upload flow, each returning an RxJava Observable.
 */
package com.yy.yinfu.common.bs2

import com.yy.yinfu.common.bs2.bean.Bs2GetTokenRsp
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface IBs2Api {

    /**
     * 存储token连接
     * @param api 连接
     */
    @GET
    fun queryBs2Token(@Url api: String): Observable<Bs2GetTokenRsp>

    /**
     * Returns the raw Response so callers can read status and headers; the token goes in the
     * Authorization header.
     */
    @PUT("/")
    fun uploadImage(@Header("Authorization") token: String, @Body body: RequestBody) :Observable<Response<String>>

}
