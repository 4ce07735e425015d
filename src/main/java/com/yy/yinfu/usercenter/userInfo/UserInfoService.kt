/*
 * Looks up a user's profile by uid. It answers from an in-memory map when the stored entry is
 * under half an hour old, and otherwise queries the user-info endpoint through Retrofit and
 * RxJava. Both lookups build the same query from the uid and the login service's OTP and run the
 * request on the IO scheduler. They deliver the parsed model, or null, to the caller's callback on
 * the Android main thread. Every successful response is written into the shared map, including
 * responses from the uncached lookup.
 */
package com.yy.yinfu.usercenter.userInfo

import com.google.gson.JsonObject
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.userinfo.UserInfoModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

@ServiceRegistration(IUserInfoService::class)
class UserInfoService :IUserInfoService{
    /**
     * The map is created once, under a lock, on first access. The initializer always yields a
     * LinkedHashMap, so the ?. calls on it never see null.
     */
    val userInfoCache: MutableMap<Long, UserInfoModel>? by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        LinkedHashMap<Long, UserInfoModel>()
    }

    /**
     * On a fresh cache hit, block is called at once on the caller's thread. Otherwise it is called
     * later on the main thread, when the request finishes.
     */
    override fun getUserInfo(uid: Long,block: Function1<UserInfoModel?, Unit>) {
        if (userInfoCache?.get(uid) != null) {
            val currentTimeStamp = System.currentTimeMillis() / 1000;
            val lastCacheTimeStamp = userInfoCache?.get(uid)?.cacheTime
            // Ages are in seconds. With cacheTime 1000 and now 2500, the gap of 1500 is under
            // 1800, so the cached model is returned without a request.
            if (currentTimeStamp - lastCacheTimeStamp!! < 60 * 30/* 半个小时的缓存时间*/) {
                block(userInfoCache?.get(uid))
                return
            }
        }

        val jsonData = JSONObject()
        jsonData.put("ruid", uid)
        val iUserLoginInfoService: IUserLoginInfoService? = Axis.getService(IUserLoginInfoService::class.java)
        val otp = iUserLoginInfoService?.getOTP()
        // The data parameter is the JSON text {"ruid":uid}. If no login service is registered, the
        // OTP is null and the template writes the word null.
        val params = "internal/yfuser/queryUserInfo.json?data=${jsonData}&__opt=${otp}"

        // A new client and API proxy are built on every call.
        val userInfoApi = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
            .create(IUserInfoApi::class.java)
        // subscribeOn moves the request to the IO pool. observeOn delivers onNext and onError, and
        // therefore block, on the main thread.
        userInfoApi.requestUserInfo(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                object : Observer<JsonObject>{
                    override fun onNext(t: JsonObject) {
                        KLog.i("UserInfoService","getUserInfo onNext:$t")
                        // A missing rescode, or any nonzero rescode, reports null to the caller.
                        val hasRescode = t.has("rescode")
                        if (hasRescode) {
                            val rescode = t.get("rescode").asInt
                            if (rescode == 0) {
                                val hasInfo = t.has("info")
                                if (hasInfo){
                                    val info = t.get("info").asString
                                    var userInfoModel = UserInfoModel(info)

                                    // Whole-map reset instead of single evictions. At 301 entries,
                                    // the next success clears the map and leaves only the new uid.
                                    if (userInfoCache?.size!! > 300){
                                        userInfoCache?.clear()
                                    }
                                    userInfoCache?.put(uid,userInfoModel)
                                    block(userInfoModel)
                                }
                            }else{
                                block(null)
                            }
                        }else{
                            block(null)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    // Request failures end here and reach the caller as null.
                    override fun onError(e: Throwable) {
                        KLog.i("UserInfoService","getUserInfo onError:$e")
                        block(null)
                    }

                }
            )
    }

    /**
     * Always queries the server and ignores any stored entry, yet still refreshes the shared map
     * with the result.
     */
    override fun getUserInfoWithOutCache(uid: Long, block: (UserInfoModel?) -> Unit) {
        val jsonData = JSONObject()
        jsonData.put("ruid", uid)
        val iUserLoginInfoService: IUserLoginInfoService? = Axis.getService(IUserLoginInfoService::class.java)
        val otp = iUserLoginInfoService?.getOTP()
        val params = "internal/yfuser/queryUserInfo.json?data=${jsonData}&__opt=${otp}"

        val userInfoApi = HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
            .create(IUserInfoApi::class.java)
        userInfoApi.requestUserInfo(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                object : Observer<JsonObject>{
                    override fun onNext(t: JsonObject) {
                        KLog.i("UserInfoService","getUserInfo onNext:$t")
                        val hasRescode = t.has("rescode")
                        if (hasRescode) {
                            val rescode = t.get("rescode").asInt
                            if (rescode == 0) {
                                val hasInfo = t.has("info")
                                if (hasInfo){
                                    val info = t.get("info").asString
                                    var userInfoModel = UserInfoModel(info)

                                    // Uses the same size cap as getUserInfo, so both lookups keep
                                    // one bound on the shared map.
                                    if (userInfoCache?.size!! > 300){
                                        userInfoCache?.clear()
                                    }
                                    userInfoCache?.put(uid,userInfoModel)
                                    block(userInfoModel)
                                }
                            }else{
                                block(null)
                            }
                        }else{
                            block(null)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        KLog.i("UserInfoService","getUserInfo onError:$e")
                        block(null)
                    }

                }
            )
    }

    companion object {
        /**
         * 1800 seconds, the same half hour that getUserInfo writes as 60 * 30.
         */
        const val CACHETIME = 1800L
        const val TAG = "UserInfoService"
    }

}
