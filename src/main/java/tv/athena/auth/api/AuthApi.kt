package tv.athena.auth.api

import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * What the app asks of the auth module. Calls do nothing until the module is configured
 * (IAuthService.config().apply()); getOTP then returns "".
 */
object AuthApi {
    fun setListener(listener: IAuthListener?) {
        // While nothing is registered, ?. drops the call, and no listener callback follows.
        AuthRegistry.auth?.setListener(listener)
    }

    fun requestSmsCode(countryCode: Int, phoneNum: String) {
        AuthRegistry.auth?.requestSmsCode(countryCode, phoneNum)
    }

    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        AuthRegistry.auth?.loginWithSms(countryCode, phoneNum, smsCode)
    }

    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct) {
        AuthRegistry.auth?.loginThirdParty(activity, product)
    }

    fun autoLogin() {
        AuthRegistry.auth?.autoLogin()
    }

    fun logout() {
        AuthRegistry.auth?.logout()
    }

    fun getOTP(appId: String): String {
        // Returns "" when no implementation is registered, the same as an empty password.
        return AuthRegistry.auth?.getOTP(appId) ?: ""
    }
}
