/*
 * A Retrofit call that fetches a file from a full URL given at call time and streams it as a raw
 * response body.
 */
package com.yy.yinfu.http.download.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface IDownloadApi {

    @GET("")
    @Streaming
    fun download(@Url fileUrl: String): Call<ResponseBody>
}
