package tv.athena.thirdparty.impl.qq

import android.content.Intent
import android.net.Uri
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.impl.CommonUtil
import tv.athena.share.impl.qq.QQShare
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.thirdparty.impl.IThirdPartyLogin
import tv.athena.util.AppContext

/**
 * QQ 登录，通过 QQ 的 SDK（Tencent，app id 与 QQ 分享相同）。QQ answers through the activity's result,
 * which the SDK reads into the user's openid and access_token.
 */
class QQLogin(override val product: ThirdPartyProduct) : IThirdPartyLogin(product) {

    /**
     * Nullable: when createInstance returns null, doLogin starts nothing and the listener never
     * hears back.
     */
    private val api: Tencent? = Tencent.createInstance(
        CommonUtil.getStringResourceValue(AppContext.getContext(), QQShare.CONSUMER_KEY, ""), AppContext.getContext())

    private var listener: IThirdPartyListener? = null

    private val uiListener = object : IUiListener {
        override fun onComplete(result: Any?) {
            // An answer that is not JSON becomes an empty object, so success then carries an empty
            // token and openid.
            val answer = result as? JSONObject ?: JSONObject()
            // This answer has no name, gender or avatar, so -1 and Uri.EMPTY stand in for them.
            listener?.onTPLSuccess(product, ThirdPartyUserInfo(answer.optString("access_token"),
                    answer.optString("openid"), "", -1, Uri.EMPTY, ""))
        }

        override fun onError(e: UiError?) {
            val message = "qq login error ${e?.errorCode}: ${e?.errorMessage}"
            // Code -1 when QQ gave no UiError.
            listener?.onTPLFailed(product, ThirdPartyFailResult(ThirdPartyFailResult.FailType.THIRDPARTY_SDK,
                    e?.errorCode ?: -1, message), IllegalStateException(message))
        }

        override fun onCancel() {
            listener?.onCancel(product)
        }
    }

    override fun doLogin(activity: AeFragmentActivity, listener: IThirdPartyListener) {
        this.listener = listener
        api?.login(activity, "all", uiListener)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Only QQ's login request code is claimed; every other result passes on to the next
        // callback.
        if (requestCode != Tencent.REQUEST_LOGIN) return false
        Tencent.handleResultData(data, uiListener)
        return true
    }

    override fun recycle() {
        // Drops the listener, so a late answer from QQ reaches no one.
        listener = null
    }

    override fun logout() {
    }
}
