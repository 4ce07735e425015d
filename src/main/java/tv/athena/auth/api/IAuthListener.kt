package tv.athena.auth.api

/**
 * Hears how a login asked for through AuthApi ends, and the result of asking for an SMS code
 * (FailType.SUCCESS with code 0 when it was sent).
 */
interface IAuthListener {
    fun onLoginSuccess(account: Account)

    fun onLoginFailed(result: AuthFailResult)

    /**
     * Called for requestSmsCode. The other two methods report the ends of logins.
     */
    fun onSmsCodeResult(result: AuthFailResult)
}
