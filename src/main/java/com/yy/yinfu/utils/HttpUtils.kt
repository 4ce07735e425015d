package com.yy.yinfu.utils

import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object HttpUtils {
    /**
     * One client serves every post, so all calls share its connection pool and threads.
     */
    private val client = OkHttpClient()

    /**
     * Posts the JSON text to url; the answer comes to callback on OkHttp's thread.
     */
    fun postJson(url: String, json: String, callback: Callback) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // enqueue returns at once. Network failures reach callback.onFailure and are not thrown
        // here.
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(callback)
    }
}
