/*
 * Builds the profile fetch and profile creation requests as relative URLs carrying an __opt token
 * from IUserLoginInfoService. It then issues them through ILoginApi on a client for
 * ApiUrlBuilder's base URL. The returned Observables are cold, so nothing is sent until the caller
 * subscribes.
 */
package com.yy.yinfu.login

import com.google.gson.JsonObject
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import io.reactivex.Observable
import tv.athena.core.axis.Axis
import java.net.URLEncoder
import org.json.JSONObject

object LoginHttpRequest {
    /*
     * 获取个人资料接口
     */
    fun requestMyProfile()  : Observable<JsonObject>?{
        val service =
            Axis.getService(IUserLoginInfoService::class.java)
        // If the service is absent, otp is interpolated as the text null.
        val url =
            "internal/yfuser/getMyProfile.json?data={}&__opt=${service?.otp}"
        val loginApi = HttpConfig
            .createClient(ApiUrlBuilder.getBaseUrl())
            .create(ILoginApi::class.java)
        return  loginApi?.request(url)
    }

    /**
     * 创建个人资料接口
     */
    fun requestCreateProfile(name: String, headUrl: String)  : Observable<JsonObject>?{
        val param = JSONObject()
        // Nick and logo are URL-encoded inside the JSON, and UserBaseInfo decodes them when it
        // reads a profile.
        param.put("nick", URLEncoder.encode(name, "UTF-8"))
        param.put("gender", 0)
        param.put("logo", URLEncoder.encode(headUrl, "UTF-8"))
        param.put("city", "")
        val service =
            Axis.getService(IUserLoginInfoService::class.java)
        val opt = service?.otp
        val url =
            "internal/yfuser/createProfile.json?data=$param&__opt=$opt"
        val loginApi = HttpConfig
            .createClient(ApiUrlBuilder.getBaseUrl())
            .create(ILoginApi::class.java)
        return  loginApi?.request(url)
    }

}
