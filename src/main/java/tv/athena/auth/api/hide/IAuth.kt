package tv.athena.auth.api.hide

import tv.athena.auth.api.Account
import tv.athena.auth.api.IAuthListener
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * The auth implementation behind AuthApi.
 */
interface IAuth {
    /**
     * null leaves no listener, so login and SMS results reach no one.
     */
    fun setListener(listener: IAuthListener?)

    fun requestSmsCode(countryCode: Int, phoneNum: String)

    fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String)

    fun loginThirdParty(activity: AeFragmentActivity, product: ThirdPartyProduct)

    fun autoLogin()

    fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean)

    fun logout()

    /**
     * AuthImpl calls this with "" for each bind token of the service channel, as bytes.
     */
    fun getOTP(appId: String): String

    /** Called once the module is initialized. */
    fun onStart()

    /** Called when the server has accepted a login for account. */
    fun onLoginSuccess(account: Account)
}
