/*
 * Runs a two-stage third-party login: ThirdPartyApi first signs the user in on the platform, then
 * AuthService exchanges that token or code through loginByThird. The outcome reaches subclasses
 * through onBindService, onLoginFailed or onLoginCancel. mThirdPartyListener stores the product
 * and user info in mThirdPartyProduct and mThirdPartyUser before starting the exchange.
 * mUdbThirdLoginCallback reads that stored state to build the Account, so the listener step must
 * come first. Both failure paths of that callback reset the stored state.
 */
package tv.athena.auth.impl

import android.net.Uri
import com.yy.platform.loginlite.AuthCallback
import com.yy.platform.loginlite.AuthResult
import com.yy.platform.loginlite.AuthService
import org.json.JSONObject
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.hide.IAuth
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.IThirdPartyService
import tv.athena.thirdparty.api.ThirdPartyApi
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.api.ThirdPartyUserInfo
import tv.athena.util.metrics.MetricsReporter

abstract class BaseAuth : IAuth {
    /**
     * Calls on this are null-safe, so while it is null onLoginThirdParty does nothing and no
     * result reaches the subclass.
     */
    protected var mAuth: AuthService? = null
    /**
     * Cleared on a successful third-party exchange, just before onBindService runs.
     */
    var mIsAutoLogin = false
    internal val TAG = "BaseAuth"

    abstract fun onBindService(account: Account)

    abstract fun onLoginFailed(result: AuthFailResult)

    abstract fun onLoginCancel()

    val DefaultScode = 50227

    private var mThirdPartyProduct: ThirdPartyProduct = ThirdPartyProduct.NONE
    /**
     * An empty token marks "no platform user", so onSuccess will not copy a name or head URL from
     * this value.
     */
    private var mThirdPartyUser: ThirdPartyUserInfo = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")

    /**
     * If the third-party service or its config is missing, the null-safe calls make this do
     * nothing.
     */
    fun start(isDebugServer: Boolean) {
        val thirdPartyServ = Axis.getService(IThirdPartyService::class.java)
        val thirdPartyConfig = thirdPartyServ?.config()
        thirdPartyConfig?.setup()
    }

    override fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        // The state is set before the listener is registered and the platform login starts, and
        // the listener handles every outcome.
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        ThirdPartyApi.setListener(mThirdPartyListener)
        ThirdPartyApi.login(activity, product)

        // Counts one attempt per call, keyed by the product key.
        MetricsReporter.reportCount(DefaultScode, "loginThirdParty", product.key, 1)
    }

    override fun logout() {
        KLog.i(TAG, "logout")
        try {
            // Only the current account's third-party platform is logged out, and any Exception
            // from it is logged and not rethrown.
            ThirdPartyApi.logout(AuthModel.currentAccount.thirdPartyProduct)
        } catch (e: Exception) {
            KLog.e(TAG, "logout fail", e)
        }
    }

    private val mUdbThirdLoginCallback = object : AuthCallback {
        override fun onFailure(requestId: Int, codeType: Int, resCode: Int, resDesc: String) {
            val type = AuthFailResult.convertType(codeType)
            onLoginFailed(AuthFailResult(type, resCode, resDesc))
            // Resets the stored product and user so a later attempt cannot build an account from
            // stale platform data.
            mThirdPartyProduct = ThirdPartyProduct.NONE
            mThirdPartyUser = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
        }

        override fun onSuccess(requestId: Int, thirdInfo: AuthResult) {
            KLog.i(TAG, "onLoginSuccess thirdInfo $thirdInfo, ${thirdInfo.credential}")
            val accountBuilder = Account.Builder()
                .setUserId(thirdInfo.userId)
                .setNewUser(thirdInfo.valid)
                .setThirdPartyProduct(mThirdPartyProduct)

            // Platform name and head URL are used only when that user info carries a token; after
            // a code-only login both stay blank and fall back to the credential JSON.
            if (mThirdPartyUser.token.isNotEmpty()) {
                accountBuilder.setName(mThirdPartyUser.name)
                accountBuilder.setHeadUrl(mThirdPartyUser.headUrl)
            }
            val thirdInfos = thirdInfo.credential
            // The credential JSON is parsed only while a field is still blank; for example, with
            // name "Ann" and a blank head URL, only "avatar" is read.
            if (thirdInfos != null && (accountBuilder.name.isBlank() || accountBuilder.headUrl.toString().isBlank())) {
                try {
                    val userObj = JSONObject(thirdInfos)
                    if (accountBuilder.name.isBlank()) {
                        // A missing key yields "", which leaves the name blank.
                        val nickname = userObj.optString("nickname", "")
                        accountBuilder.setName(nickname)
                    }
                    if (accountBuilder.headUrl.toString().isBlank()) {
                        val avatar = Uri.parse(userObj.optString("avatar", ""))
                        accountBuilder.setHeadUrl(avatar)
                    }
                } catch (e: Exception) {
                    // On a parse error the account is still built from the fields already set.
                    KLog.e(TAG, "parse thirdInfo fail.", e)
                }
            }
            val account = accountBuilder.build()
            // An invalid account is reported as an AUTH_ARCH failure, and the stored platform
            // state is reset as in onFailure.
            if (account.isValid) {
                mIsAutoLogin = false
                onBindService(account)
            } else {
                onLoginFailed(AuthFailResult(AuthFailResult.FailType.AUTH_ARCH, 900010, "user is empty."))
                mThirdPartyProduct = ThirdPartyProduct.NONE
                mThirdPartyUser = ThirdPartyUserInfo("", "", "", -1, Uri.EMPTY, "")
            }
        }
    }

    /**
     * Each outcome removes this listener first, so every new login must register it again, which
     * loginThirdParty does.
     */
    private val mThirdPartyListener = object : IThirdPartyListener {
        override fun onCancel(product: ThirdPartyProduct) {
            ThirdPartyApi.removeListener()
            KLog.i(TAG, "onCancel product $product")
            onLoginCancel()

            MetricsReporter.reportCount(DefaultScode, "loginThirdPartyCancel", product.key, 1)
        }

        override fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
            KLog.e(TAG, "onTPLFailed product $product, result $result", throwable)
            ThirdPartyApi.removeListener()
            // A null throwable message becomes the text "null" here.
            onLoginFailed(AuthFailResult(ThirdPartyFailResultUtil.convertType(result.failType), result.resultCode, "${throwable.message}"))

            MetricsReporter.reportCount(DefaultScode, "loginThirdPartyFail", product.key, 1)
            // The return code is reported under a name made of the prefix plus the product key.
            MetricsReporter.reportReturnCode(DefaultScode, "loginThirdParty${product.key}", 1, "${result.resultCode}")
        }

        override fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
            KLog.i(TAG, "onTPLSuccess product $product, userInfo $userInfo")
            // These must be stored before onLoginThirdParty, because mUdbThirdLoginCallback reads
            // them when the exchange answers.
            mThirdPartyProduct = product
            mThirdPartyUser = userInfo
            ThirdPartyApi.removeListener()
            onLoginThirdParty(product, userInfo.token, userInfo.openId, userInfo.extInfo, userInfo.code)

            MetricsReporter.reportCount(DefaultScode, "loginThirdPartySuc", product.key, 1)
        }
    }

    /**
     * isBlank also treats a whitespace-only token as missing, so the code is sent instead.
     */
    private fun onLoginThirdParty(product: ThirdPartyProduct, token: String, openId: String, extInfo: String, code: String) {
        // Without a token the authorization code is sent instead (type 0)
        if (token.isBlank()) {
            mAuth?.loginByThird(product.key, code, 0, openId, "", extInfo, mUdbThirdLoginCallback)
        } else {
            mAuth?.loginByThird(product.key, token, 1, openId, "", extInfo, mUdbThirdLoginCallback)
        }
    }
}
