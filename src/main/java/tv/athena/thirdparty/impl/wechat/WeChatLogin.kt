package tv.athena.thirdparty.impl.wechat

import android.content.Intent
import android.net.Uri
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.IThirdPartyLogin
import tv.athena.util.AppContext

/**
 * 微信登录与分享，通过微信 SDK 发出请求。The app id is the string resource wechat_app_id. WeChat's
 * answer to a sent request starts the app's WXEntryActivity, which hands it to this login
 * ([sender], [handleIntent]) as the SDK's event handler (IWXAPI.handleIntent calls onResp): a
 * login's answer carries the code that the account server takes.
 */
class WeChatLogin(override val product: ThirdPartyProduct) : IThirdPartyLogin(product), IWXAPIEventHandler {
    private val TAG = "WeChatLogin"

    /**
     * Null when the app has no wechat_app_id string; the SDK is still created and registered with
     * null.
     */
    private val appId: String? = AppContext.getContext().run {
        val id = resources.getIdentifier("wechat_app_id", "string", packageName)
        if (id > 0) getString(id) else null
    }

    /**
     * The third argument turns on the SDK's signature check.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(AppContext.getContext(), appId, true)

    private var listener: IThirdPartyListener? = null

    /**
     * Registers at construction so that the first request can go out without a separate setup
     * step.
     */
    init {
        initSdk()
    }

    override fun initSdk() {
        api.registerApp(appId)
    }

    override fun doLogin(activity: AeFragmentActivity, listener: IThirdPartyListener) {
        sendReq(listener, SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // state is "login" followed by the send time in milliseconds, so it differs per
            // request.
            state = "login${System.currentTimeMillis()}"
        })
    }

    /**
     * sdkApi is a request built for WeChat's SDK (WeChatShare sends a SendMessageToWX.Req).
     */
    override fun <T> thirdPartyBySdkApi(activity: AeFragmentActivity, listener: IThirdPartyListener, sdkApi: T) {
        // A sdkApi of any other type is ignored and the listener is not called.
        if (sdkApi is BaseReq) {
            sendReq(listener, sdkApi)
        }
    }

    private fun sendReq(listener: IThirdPartyListener, req: BaseReq) {
        // Set before the checks, so WXEntryActivity hands WeChat's answer to this login and to
        // this listener.
        this.listener = listener
        sender = this
        // Fails locally with ERR_UNSUPPORT instead of sending a request while WeChat is not
        // installed.
        if (!api.isWXAppInstalled) {
            val message = "wechat has not installed."
            listener.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_LOCAL,
                    BaseResp.ErrCode.ERR_UNSUPPORT, message), IllegalStateException(message))
            return
        }
        // False means the request was not sent; it fails with ERR_SENT_FAILED.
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

    /** Hands WeChat's answer (the intent it started WXEntryActivity with) to the SDK, this login its handler. */
    fun handleIntent(intent: Intent): Boolean = api.handleIntent(intent, this)

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // With no listener (before any request or after recycle), the answer is dropped.
        val listener = listener ?: return
        when (resp.errCode) {
            // Only a SendAuth answer carries a code; a share's success gives an empty code and an
            // empty token.
            BaseResp.ErrCode.ERR_OK -> listener.onTPLSuccess(product, ThirdPartyUserInfo("", resp.openId ?: "", "", -1,
                    Uri.EMPTY, "", (resp as? SendAuth.Resp)?.code ?: ""))
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onCancel(product)
            else -> listener.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                    resp.errCode, "${resp.errStr}"), IllegalStateException("wechat answered ${resp.errCode}: ${resp.errStr}"))
        }
    }

    override fun recycle() {
        listener = null
    }

    override fun logout() {
    }

    companion object {
        /** The login that sent WeChat the last request, whose answer WXEntryActivity hands it. */
        var sender: WeChatLogin? = null
            /**
             * Only sendReq sets it, so the login that sent last gets the answer.
             */
            private set
    }
}
