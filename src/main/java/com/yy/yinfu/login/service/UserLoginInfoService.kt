/*
 * Holds a cached UserBaseInfo for the current account and answers login-state queries by reading
 * AuthModel directly. updateUserBaseInfo is the only writer of the cache. Given an object, it
 * stores it; given null while logged in, it refetches the profile from the server; given null
 * while logged out, it resets to an empty object. Each time it replaces the cached object it posts
 * a "userInfoChanged" LoginEvent.
 */
package com.yy.yinfu.login.service

import com.google.gson.JsonObject
import com.yy.yinfu.login.LoginHttpRequest
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.login.api.base.LoginType
import com.yy.yinfu.login.api.base.UserBaseInfo
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ServiceRegistration
import tv.athena.auth.api.AuthApi
import tv.athena.auth.api.AuthModel
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.thirdparty.api.ThirdPartyProduct

@ServiceRegistration(IUserLoginInfoService::class)
class UserLoginInfoService: IUserLoginInfoService {
    private val TAG = "UserLoginInfoService"

    /**
     * Starts as an empty UserBaseInfo and is never null. getUserBaseInfo returns this same
     * instance, so callers also see in-place changes such as the uid set before a fetch.
     */
    private var userBaseInfo: UserBaseInfo = UserBaseInfo()

    override fun isLogined(): Boolean {
        return AuthModel.isLogin
    }


    override fun getUid(): Long {
        return AuthModel.uid
    }

    override fun getUserBaseInfo(): UserBaseInfo {
        return this.userBaseInfo
    }

    override fun updateUserBaseInfo(userBaseInfo: UserBaseInfo?) {
        if (userBaseInfo != null){
            KLog.debug(TAG, "updateUserBaseInfo:${userBaseInfo.getJSONString()} ")
            this.userBaseInfo = userBaseInfo
            Sly.postMessage(LoginEvent("userInfoChanged"))
        }else if (isLogined()) {
            // Sets the uid on the existing cache before the request starts; no event is posted for
            // this in-place change.
            this.userBaseInfo.uid = AuthModel.uid
            // The request runs on an io thread and its result is delivered on the main thread, so
            // the cache is replaced on the main thread. If requestMyProfile returns null, no fetch
            // happens.
            LoginHttpRequest.requestMyProfile()?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : Observer<JsonObject?> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: JsonObject) {
                        // Accepts the response only if rescode is 0 and a profile field exists;
                        // for example, rescode 1 or a missing profile leaves the cache unchanged
                        // and posts nothing. The profile is read as a string and parsed by the
                        // UserBaseInfo constructor.
                        if (t != null && t!!.has("rescode")) {
                            var rescode = t!!["rescode"]
                            if (rescode.asInt == 0 && t!!.has("profile")) {
                                var profile = t!!["profile"]
                                this@UserLoginInfoService.userBaseInfo = UserBaseInfo(profile.asString)
                                KLog.debug(TAG, "updateUserBaseInfo from net: t=${t!!}" +
                                        " \n userBaseInfo=${this@UserLoginInfoService.userBaseInfo}")
                                Sly.postMessage(LoginEvent("userInfoChanged"))
                            }
                        }
                    }

                    // A failed request leaves the cache as it was, apart from the uid set above,
                    // and posts no event.
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            KLog.debug(TAG, "userBaseInfo: clear")
            this.userBaseInfo = UserBaseInfo()
            Sly.postMessage(LoginEvent("userInfoChanged"))
        }

    }

    override fun getLoginType(): LoginType {
        // Maps the current account's third-party product: NONE is reported as a PHONE login,
        // WECHAT and QQ map directly, and any other product becomes OTHER.
        return when(AuthModel.currentAccount.thirdPartyProduct){
            ThirdPartyProduct.WECHAT -> LoginType.WECHAT
            ThirdPartyProduct.QQ -> LoginType.QQ
            ThirdPartyProduct.NONE -> LoginType.PHONE
            else -> LoginType.OTHER
        }
    }

    override fun isNewUser(): Boolean {
        return AuthModel.currentAccount.isNewUser
    }

    override fun getOTP(): String {
        return AuthApi.getOTP("")
    }




}
