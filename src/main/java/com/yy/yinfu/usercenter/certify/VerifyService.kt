package com.yy.yinfu.usercenter.certify

import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.api.VerifyInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * The logged-in user's verification state from the API server (internal/yfuser/getVerifyInfo.json),
 * kept until logout; phone binding on its web page, real-name certification on CertifyActivity.
 */
@ServiceRegistration(IVerifyService::class)
class VerifyService : IVerifyService {
    private val TAG = "VerifyService"

    /**
     * Null until the first good answer and after clearMassage.
     */
    private var info: VerifyInfo? = null

    override fun getVerifyInfo(): VerifyInfo? = info

    /**
     * The binding page calls back ui/onOsBindMobileSuccess (BindPhoneCallback) when the phone is bound.
     */
    override fun bindPhone() {
        // The binding page's address is the API base URL plus BIND_PHONE_PAGE.
        ARouter.getInstance().build("/WebPage/GenerallyWebActivity")
            .withString("currentUrl", ApiUrlBuilder.getBaseUrl() + BIND_PHONE_PAGE)
            .navigation()
    }

    override fun authentication() {
        ARouter.getInstance().build("/UserCenter/CertifyActivity").navigation()
    }

    /**
     * Fetches the state again; the one before stays until the answer comes (on the main thread).
     */
    override fun updateMassage() {
        val otp = Axis.getService(IUserLoginInfoService::class.java)?.getOTP()
        // A new client is built for each fetch.
        HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
            .create(IVerifyApi::class.java)
            .requestVerifyInfo("internal/yfuser/getVerifyInfo.json?data={}&__opt=$otp")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                KLog.i(TAG, "getVerifyInfo rescode:${rsp.rescode}")
                // A failed or empty answer keeps the state held before it.
                if (rsp.rescode == 0 && rsp.info != null) {
                    info = rsp.info
                }
            }, { err ->
                KLog.e(TAG, "getVerifyInfo error:$err")
            })
    }

    override fun clearMassage() {
        info = null
    }

    companion object {
        const val BIND_PHONE_PAGE = "h5/bindPhone.html"
    }
}
