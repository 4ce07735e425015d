package tv.athena.thirdparty.impl.wechat

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.IThirdPartyLogin
import tv.athena.util.AppContext

/**
 * 微信登录与分享，通过微信 SDK 发出请求。The app id is the string resource wechat_app_id. WeChat
 * answers a sent request through the app's wxapi.WXEntryActivity.
 */
class WeChatLogin(override val product: ThirdPartyProduct) : IThirdPartyLogin(product) {
    private val TAG = "WeChatLogin"

    private val appId: String? = AppContext.getContext().run {
        val id = resources.getIdentifier("wechat_app_id", "string", packageName)
        if (id > 0) getString(id) else null
    }

    private val api: IWXAPI = WXAPIFactory.createWXAPI(AppContext.getContext(), appId, true)

    init {
        initSdk()
    }

    override fun initSdk() {
        api.registerApp(appId)
    }

    override fun doLogin(activity: AeFragmentActivity, listener: IThirdPartyListener) {
        sendReq(listener, SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login${System.currentTimeMillis()}"
        })
    }

    /**
     * sdkApi is a request built for WeChat's SDK (WeChatShare sends a SendMessageToWX.Req).
     */
    override fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, listener: IThirdPartyListener, sdkApi: T) {
        if (sdkApi is BaseReq) {
            sendReq(listener, sdkApi)
        }
    }

    private fun sendReq(listener: IThirdPartyListener, req: BaseReq) {
        if (!api.isWXAppInstalled) {
            val message = "wechat has not installed."
            listener.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_LOCAL,
                    BaseResp.ErrCode.ERR_UNSUPPORT, message), IllegalStateException(message))
            return
        }
        if (!api.sendReq(req)) {
            KLog.i(TAG, "sendReq ${req.transaction} failed")
            val message = "wechat sendReq failed."
            listener.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                    BaseResp.ErrCode.ERR_SENT_FAILED, message), IllegalStateException(message))
        }
    }

    /**
     * WeChat does not answer through activity results.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean = false

    override fun recycle() {
    }

    override fun logout() {
    }
}
