package com.yy.yinfu.login.activity

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.telephony.TelephonyManager
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.R
import com.yy.yinfu.login.LoginHttpRequest
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.login.api.base.LoginType
import com.yy.yinfu.login.onekeylogin.OneKeyLoginUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ScheduledBinding
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthApi
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.IAuthListener
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * Phone login (asks auth for an SMS code and logs in with it) and WeChat or QQ login. The screen
 * shows [error], asks a new account's nickname when [newUser] turns true and leaves when
 * [loggedIn] turns true.
 */
class LoginViewModel(app: Application) : ActivityViewModel(app), IAuthListener {

    /** One-key login by the carrier, when the config allows it. */
    enum class OneKeyLoginType {
        NO_ONE, CMCC_LOGIN, CTCC_LOGIN
    }

    /**
     * "" clears the message. Every request clears it before it is sent.
     */
    val error = MutableLiveData<String>()
    val loggedIn = MutableLiveData<Boolean>()
    val newUser = MutableLiveData<Boolean>()

    /** The carrier's one-key login the screen offers: NO_ONE unless the config center allows it. */
    val oneKeyLoginType = MutableLiveData<OneKeyLoginType>()

    /** How the last account logged in, mapped as the login info service maps it; null when none has. */
    val loginType: LoginType?
        get() {
            val last = AuthModel.getLastLoginAccount()
            // Returns null when the last account is not valid, so the screen shows no last login.
            if (!last.isValid) return null
            return when (last.thirdPartyProduct) {
                ThirdPartyProduct.WECHAT -> LoginType.WECHAT
                ThirdPartyProduct.QQ -> LoginType.QQ
                // NONE means no third party was used, so it was a phone login.
                ThirdPartyProduct.NONE -> LoginType.PHONE
                else -> LoginType.OTHER
            }
        }

    override fun onViewModelCreate(context: Context) {
        // Auth's results reach onLoginSuccess, onLoginFailed and onSmsCodeResult through this
        // listener until onViewModelDestroy sets it to null.
        AuthApi.setListener(this)
        // Only the application context is kept in the callback, not the activity's context.
        val app = context.applicationContext
        OneKeyLoginUtil.canOnekeyLogin { oneKeyLoginType.value = if (it) carrier(app) else OneKeyLoginType.NO_ONE }
    }

    /** The SIM's carrier, by its MCC+MNC: China Mobile or China Telecom, whose one-key login this is. */
    private fun carrier(context: Context): OneKeyLoginType {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any operator not listed below gives NO_ONE, which hides the button.
        return when (telephony.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> OneKeyLoginType.CMCC_LOGIN
            "46003", "46005", "46011" -> OneKeyLoginType.CTCC_LOGIN
            else -> OneKeyLoginType.NO_ONE
        }
    }

    override fun onViewModelDestroy() {
        AuthApi.setListener(null)
        // Drops the subscription that createProfile may have made.
        Sly.unSubscribe(this)
    }

    fun requestSmsCode(phone: String) {
        error.value = ""
        AuthApi.requestSmsCode(COUNTRY_CODE, phone)
    }

    fun login(phone: String, smsCode: String) {
        error.value = ""
        AuthApi.loginWithSms(COUNTRY_CODE, phone, smsCode)
    }

    /** Logs in through the third party of type (WECHAT or QQ). */
    fun loginThirdParty(activity: AeFragmentActivity, type: LoginType) {
        error.value = ""
        // Any type other than WECHAT or QQ returns here without a call. The only effect is the
        // cleared error.
        AuthApi.loginThirdParty(activity, when (type) {
            LoginType.WECHAT -> ThirdPartyProduct.WECHAT
            LoginType.QQ -> ThirdPartyProduct.QQ
            else -> return
        })
    }

    override fun onLoginSuccess(account: Account) {
        // If the service is missing, the account counts as not new and the screen goes straight
        // on.
        if (Axis.getService(IUserLoginInfoService::class.java)?.isNewUser == true) {
            newUser.value = true
        } else {
            loggedIn.value = true
        }
    }

    /** Makes the new account's profile with nick, fetches it and goes on once it has landed; the server's refusal shows as the error. */
    fun createProfile(nick: String) {
        error.value = ""
        val app = getApplication<Application>()
        // A null request does nothing at all, and shows no error either.
        LoginHttpRequest.requestCreateProfile(nick, "")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Only rescode 0 is success. A missing or other code shows the server's msg.
                if (it["rescode"]?.asInt == 0) {
                    // The subscription comes before the refetch, so the USERINFOCHANGED event that
                    // the refetch posts is not missed.
                    Sly.subscribe(this)
                    Axis.getService(IUserLoginInfoService::class.java)?.updateUserBaseInfo(null)
                } else {
                    error.value = app.getString(R.string.login_nick_failed, it["msg"]?.asString ?: "")
                }
            }, {
                error.value = app.getString(R.string.login_nick_failed, it.message ?: "")
            })
    }

    /** The profile that createProfile fetched has landed: goes on. */
    @ScheduledBinding
    fun onUserInfoChanged(event: LoginEvent) {
        if (event.key == LoginEvent.USERINFOCHANGED) loggedIn.value = true
    }

    override fun onLoginFailed(result: AuthFailResult) {
        error.value = getApplication<Application>().getString(R.string.login_failed, result.description)
    }

    override fun onSmsCodeResult(result: AuthFailResult) {
        // Result code 0 means the code was sent. Only failures show an error.
        if (result.getResultCode() != 0) {
            error.value = getApplication<Application>().getString(R.string.login_sms_failed, result.description)
        }
    }

    companion object {
        /**
         * Every phone number is sent with this country code. The screen offers no other.
         */
        const val COUNTRY_CODE = 86
    }
}
