/*
 * Drives SMS-code login, credit-based auto-login and OTP retrieval through a loginlite
 * AuthService, sending results to an IAuthListener and to BaseAuth's onLoginSuccess and
 * onLoginFailed. initialize must run first because every service call goes through mAuth?, so
 * earlier calls do nothing. Each login attempt arms a 30-second failure timer on the main
 * dispatcher and then hands one of three callback objects to the service, and those callbacks
 * reach BaseAuth through applyAccount. updateUser either finishes an intercepted login by passing
 * an enriched account to the subclass's onAccountChanged, or refreshes the profile of the user
 * already logged in.
 */
package tv.athena.auth.impl

import android.net.Uri
import com.yy.platform.loginlite.AuthService
import com.yy.platform.loginlite.LoginCallback
import com.yy.platform.loginlite.LoginliteListener
import com.yy.platform.loginlite.SessionInfo
import com.yy.platform.loginlite.SmsCallback
import com.yy.platform.loginlite.SmsLoginCallback
import com.yy.platform.loginlite.TextHolder
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers.Main as UI
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthFailResult.FailType
import tv.athena.auth.api.AuthModel
import tv.athena.auth.api.AuthRegistry
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.IAuthWithVerifyListener
import tv.athena.auth.api.VerifyInfo
import tv.athena.klog.api.KLog
import tv.athena.util.StringUtils
import tv.athena.util.metrics.MetricsReporter
import tv.athena.util.taskexecutor.CoroutinesJob
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 * 短信登录、自动登录及获取OTP的基础鉴权实现
 */

abstract class AbstractSmsAuth : BaseAuth() {
    /**
     * Callback for sendSms. A prompt becomes onLoginNextVerify when the listener supports
     * verification, and a failure with code 900007 otherwise. Both success and failure go to
     * onSmsCodeResult, with success sent as FailType.SUCCESS and code 0.
     */
    private val smsCallback: SmsCallback = object : SmsCallback {
        override fun onPrompt(status: Int, resultCode: Int, message: String?, textHolder: TextHolder?) {
            when (authListener) {
                is IAuthWithVerifyListener -> {
                    (authListener as IAuthWithVerifyListener).onLoginNextVerify(VerifyInfo(resultCode, textHolder?.text ?: "", message ?: ""))
                }
                else -> {
                    authListener?.onLoginFailed(AuthFailResult(FailType.AUTH_ARCH, 900007, "need verify"))
                }
            }

        }

        override fun onFailure(status: Int, typeCode: Int, code: Int, descption: String) {
            authListener?.onSmsCodeResult(AuthFailResult(AuthFailResult.convertType(typeCode), code, descption))
        }

        override fun onSuccess(status: Int) {
            authListener?.onSmsCodeResult(AuthFailResult(FailType.SUCCESS, 0, ""))
        }
    }
    /**
     * Callback for loginBySms. Unlike smsCallback, failures go through onLoginFailed, and the
     * non-verify prompt passes on the service message instead of a fixed text.
     */
    private val smsLoginCallback: SmsLoginCallback = object : SmsLoginCallback {
        override fun onPrompt(status: Int, resultCode: Int, message: String?, textHolder: TextHolder?) {
            when (authListener) {
                is IAuthWithVerifyListener -> {
                    (authListener as IAuthWithVerifyListener).onLoginNextVerify(VerifyInfo(resultCode, textHolder?.text ?: "", message ?: ""))
                }
                else -> {
                    authListener?.onLoginFailed(AuthFailResult(FailType.AUTH_ARCH, 900007, message ?: ""))
                }
            }
        }

        override fun onFailure(status: Int, typeCode: Int, code: Int, descption: String) {
            onLoginFailed(AuthFailResult(AuthFailResult.convertType(typeCode), code, descption))
        }

        // A null sessionInfo gives userId 0 and newUser false, and applyAccount then decides by
        // account.isValid whether this counts as a login.
        override fun onSuccess(status: Int, sessionInfo: SessionInfo?) {
            applyAccount(Account.Builder()
                    .setUserId(sessionInfo?.userId ?: 0L)
                    .setNewUser(sessionInfo?.needVerify ?: false).build(), false)
        }
    }

    /**
     * Callback for loginByCredit, and its failures reuse the failure path of smsLoginCallback.
     */
    private val creditLoginCallback = object : LoginCallback {
        override fun onFailure(status: Int, typeCode: Int, code: Int, descption: String) {
            smsLoginCallback.onFailure(status, typeCode, code, descption)
        }


        override fun onSuccess(status: Int, onDataAsync: SessionInfo?) {
            val lastLogoutAccount = AuthModel.getLastLogoutAccount()
            // If the credited uid equals the uid of the account saved at last logout, that whole
            // stored account is restored. Otherwise a bare account is built, and newUser defaults
            // to true when session info is null.
            if (onDataAsync?.userId == lastLogoutAccount.userId) {
                applyAccount(lastLogoutAccount, true)
            } else {
                applyAccount(Account.Builder()
                        .setUserId(onDataAsync?.userId ?: 0L)
                        .setNewUser(onDataAsync?.needVerify ?: true).build(), true)
            }
        }
    }

    /**
     * All three callbacks go through here to reach BaseAuth. A valid account first records in
     * mIsAutoLogin whether the login was automatic, then calls onLoginSuccess, while an invalid
     * one fails with 900004.
     */
    private fun applyAccount(account: Account, isAutoLogin: Boolean) {
        if (account.isValid) {
            mIsAutoLogin = isAutoLogin
            onLoginSuccess(account)
        } else {
            onLoginFailed(AuthFailResult(FailType.AUTH_ARCH, 900004, "user is null."))
        }
    }
    private val logTag = "AbsAuth"
    /**
     * Timer of the current login attempt, and only this class can replace it.
     */
    protected var loginTimeout: CoroutinesJob? = null
        private set
    var appId: String = ""
        private set

    protected var authListener: IAuthListener? = null

    /**
     * When true, updateUser called before login is complete is treated as the final step of that
     * login.
     */
    protected var needLoginInterceptor: Boolean = false

    /**
     * In the interceptor branch of updateUser, the given uid must equal this account's userId, and
     * the updated account is copied from it. It starts as an empty built account.
     */
    protected var currentAccount: Account = Account.Builder().build()
    /**
     * Passed unchanged to sendSms, and stays empty until initialize sets it.
     */
    private var smsLength: String = ""

    /**
     * Callers must invoke this before any request. A null auth leaves every later service call a
     * silent no-op.
     */
    fun initialize(appId: String, auth: AuthService?, smsLength: String, customScode: Int) {
        // start(false) runs before mAuth is assigned. The metrics callback is attached
        // before onStart.
        start(false)
        this.appId = appId
        mAuth = auth
        AuthRegistry.register(this)
        this.smsLength = smsLength
        mAuth?.setMetricsApi(MetricsCallback(customScode))
        onStart()
    }

    /**
     * 发短信
     */
    override fun requestSmsCode(countryCode: Int, phoneNum: String) {
        requestSmsCode(countryCode, phoneNum, "")
    }

    /**
     * The two-argument overload sends an empty dynCode. The count metric is reported even when
     * mAuth is null.
     */
    open fun requestSmsCode(countryCode: Int, phoneNum: String, dynCode: String) {
        KLog.info(logTag, "requestSmsCode countryCode:$countryCode phoneNum: $phoneNum")
        mAuth?.sendSms(getFullPhoneNum(countryCode, phoneNum), "0", smsLength, dynCode, smsCallback)
        MetricsReporter.reportCount(DefaultScode, "requestSmsCode", "click", 1)
    }

    /**
     * 手机号验证码登录
     */
    override fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String) {
        loginWithSms(countryCode, phoneNum, smsCode, "")
    }

    open fun loginWithSms(countryCode: Int, phoneNum: String, smsCode: String, dynCode: String) {
        // The timer and the LOGINING state are set before the service call, so the 30-second
        // window covers the whole request.
        startLoginTimeout()
        AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
        mAuth?.loginBySms(getFullPhoneNum(countryCode, phoneNum), smsCode, dynCode, smsLoginCallback)
        MetricsReporter.reportCount(DefaultScode, "loginWithSms", "click", 1)
    }

    /**
     * 自动登录
     */
    fun onAutoLogin(uid: Long) {
        startLoginTimeout()
        KLog.info(logTag, "onAutoLogin uid: $uid")
        mAuth?.loginByCredit(uid, creditLoginCallback)
    }

    /**
     * 刷新用户信息
     */
    override fun updateUser(uid: Long, nickName: String, headerUrl: String, isNewUser: Boolean) {
        KLog.info(logTag, "updateUser uid: $uid, nickName: $nickName, headerUrl: $headerUrl, isNewUser: $isNewUser")
        // If not logged in and interception is on, the call fails with 900005 when uid is 0, when
        // uid differs from currentAccount, or when nickName is empty. If already logged in, only
        // the same uid with a non-empty nickname is applied, and any other call is silently
        // ignored.
        if (!AuthModel.isLogin && needLoginInterceptor) {
            MetricsReporter.reportCount(DefaultScode, "onBusinessSuccess", "click", 1)
            //比较登录后的数据和刷新后的数据是否一致，不一致则不调用onAccountChanged
            if (uid == 0L || uid != currentAccount.userId || StringUtils.isEmpty(nickName)) {
                onLoginFailed(AuthFailResult(FailType.AUTH_ARCH, 900005, "user is error.uid:$uid, nickName:$nickName"))
            } else {
                val builder = Account.Builder(currentAccount)
                builder.setUserId(uid)
                builder.setAutoLogin(true)
                builder.setName(nickName)
                // An empty headerUrl keeps the head URL already copied from currentAccount.
                if (headerUrl.isNotEmpty()) {
                    builder.setHeadUrl(Uri.parse(headerUrl))
                }
                builder.setNewUser(isNewUser)
                onAccountChanged(builder.build())
            }
        } else if (AuthModel.isLogin && uid == AuthModel.uid && !StringUtils.isEmpty(nickName)) {
            MetricsReporter.reportCount(DefaultScode, "updateUser", "click", 1)

            AuthModelImpl.updateUser(uid, nickName, headerUrl)
        }
    }

    override fun logout() {
        super.logout()
    }

    private fun startLoginTimeout() {
        // Cancels the earlier timer so that only the latest attempt can fire the 900003 timeout
        // failure, which runs on the main dispatcher after 30000 ms.
        if (loginTimeout != null) {
            loginTimeout?.cancel()
        }
        loginTimeout = CoroutinesTask {
            onLoginFailed(
                    AuthFailResult(FailType.AUTH_ARCH, 900003, "login udb timeout")
            )
        }.runOn(UI).runDelay(30000)
    }

    abstract fun onAccountChanged(account: Account)

    /**
     * 拼接为00+国家码+手机号格式
     */
    private fun getFullPhoneNum(countryCode: Int, phoneNum: String): String {
        // For example, country code 86 and number 13800000000 give "008613800000000".
        return "00$countryCode$phoneNum"
    }

    /**
     * Returns an empty string when mAuth is null or the service returns no bytes, and otherwise
     * decodes the bytes as UTF-8.
     */
    override fun getOTP(appId: String): String {
        mAuth?.let {
            val otpByteArray = it.getOTP(appId)
            if (otpByteArray != null) {
                return String(otpByteArray, Charset.forName("utf-8"))
            }
        }
        return ""
    }


    /**
     * Forwards loginlite metrics to MetricsReporter under the service's own scode. When
     * customScode is positive, return codes are also reported a second time under customScode.
     */
    private class MetricsCallback(private val customScode: Int) : LoginliteListener.MetricsApi {
        override fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
            MetricsReporter.reportReturnCode(scode, uri, timeConsumption, code)
            if (customScode > 0) {
                MetricsReporter.reportReturnCode(customScode, uri, timeConsumption, code)
            }
        }

        override fun reportStatisticContentTemporary(act: String?, intFields: Map<String, Int>?, longFields: Map<String, Long>?, stringFields: Map<String, String>?) {
            val tempIntFields = mutableMapOf<String, Int>()
            // Copies the ints into a new mutable map, and null long or string maps become empty
            // maps.
            intFields?.forEach { (t, u) -> tempIntFields[t] = u }
            MetricsReporter.reportStatisticContent(act ?: "", tempIntFields, longFields
                    ?: mapOf(), stringFields ?: mapOf())
            // When customScode is positive, the same statistic content is reported a second time
            // with identical arguments.
            if (customScode > 0) {
                MetricsReporter.reportStatisticContent(act
                        ?: "", tempIntFields, longFields
                        ?: mapOf(), stringFields ?: mapOf())
            }
        }
    }
}
