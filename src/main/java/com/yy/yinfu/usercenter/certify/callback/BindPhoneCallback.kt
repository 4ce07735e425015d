/*
 * Handles the call a hybrid web page makes once phone binding succeeds, registered as module "ui",
 * method "onOsBindMobileSuccess". It flags the cached verify info as verified, posts a
 * BindMobileEvent with code 0, shows a toast and closes the calling activity.
 */
package com.yy.yinfu.usercenter.certify.callback

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.api.event.BindMobileEvent
import com.yy.yinfu.utils.toast.ToastUtil
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 绑定手机号，HTML混合开发，回调此处
 */
class BindPhoneCallback : AbstractNativeMethod() {
    override fun moduleName() : String {
        return "ui"
    }

    override fun methodName() : String {
        return "onOsBindMobileSuccess"
    }

    override fun onMethodCall(ctx: Activity?, data: String?, callBackResult: ICallBackResult?) {
        // If no verify service or verify info is available, the flag is not set, but the event,
        // toast and finish still happen.
        Axis.getService(IVerifyService::class.java)?.getVerifyInfo()?.verified = true
        Sly.postMessage(BindMobileEvent(0))
        ToastUtil.show("绑定成功！")
        ctx?.finish()
    }
}
