/*
 * Adapts the loginlite phone-binding callback to the app's IBindCallback. It forwards success and
 * failure, and counts each outcome with MetricsReporter under a name built from the current
 * account's product key. baseAuth supplies only the log tag and the metrics code.
 */
package tv.athena.auth.impl

import com.yy.platform.loginlite.BindCallback
import tv.athena.auth.api.VerifyInfo
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IBindCallback
import tv.athena.klog.api.KLog
import tv.athena.util.metrics.MetricsReporter

internal class BindPhoneCallback(private val baseAuth: BaseAuth, private val bindCallback: IBindCallback) : BindCallback {
    /**
     * 绑定手机号成功
     */
    override fun onSuccess(requestId: Int) {
        KLog.i(baseAuth.TAG, "bindPhone onBindSuccess")
        bindCallback.onSuccess()
        // The metric is counted after the caller's callback has returned.
        MetricsReporter.reportCount(baseAuth.DefaultScode, "bindMobilePhone${AuthModel.currentAccount.thirdPartyProduct.key}", "suc", 1)
    }

    /**
     * 绑定手机号失败
     */
    override fun onFailure(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
        KLog.i(baseAuth.TAG, "bindPhone onFail requestId: $requestId, codeType: $codeType, resCode: $resCode, resDesc: $resDesc")
        // codeType is only logged, the fail type is always BIND_ARCH, and a null description
        // becomes "".
        bindCallback.onFailed(AuthFailResult(AuthFailResult.FailType.BIND_ARCH, resCode, resDesc ?: ""))
        MetricsReporter.reportCount(baseAuth.DefaultScode, "bindMobilePhone${AuthModel.currentAccount.thirdPartyProduct.key}", "fail", 1)
    }

    fun onNext(requestId: Int, dynVerify: VerifyInfo?) {
    }
}
