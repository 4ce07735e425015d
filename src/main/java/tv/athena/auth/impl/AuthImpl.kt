package tv.athena.auth.impl

import com.yy.platform.baseservice.IChannelListener
import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.YYServiceCore
import com.yy.platform.baseservice.task.BindTask
import com.yy.platform.baseservice.task.UnBindTask
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthFailResult
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.IAuthListener
import tv.athena.auth.api.event.KickOutEvent
import tv.athena.auth.api.event.LoginSuccessEvent
import tv.athena.auth.api.event.LogoutEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * The auth module: a login accepted by the server becomes the current account (kept for the next
 * start's automatic login) and binds the service channel with the session's one-time password, so
 * that the server's force-out of that uid ends the login (KickOutEvent).
 */
object AuthImpl : AbstractSmsAuth() {
    private const val LOG = "AuthImpl"

    override fun setListener(listener: IAuthListener?) {
        authListener = listener
    }

    /** Logs the last account in again by its credit, unless it logged out. */
    override fun autoLogin() {
        val last = AuthModelImpl.getLastLoginAccount()
        // autoLogin is false after a sign-out, so an account that logged out or was forced out is
        // not logged in again. The isLogin check keeps a live login from being started a second
        // time.
        if (last.isValid && last.autoLogin && !AuthModelImpl.isLogin()) {
            // Set before the request, so onLoginFailed or onLoginCancel can return the state to
            // NOTLOGIN.
            AuthModelImpl.updateLoginStatus(AuthState.LOGINING)
            onAutoLogin(last.userId)
        }
    }

    override fun onStart() {
        autoLogin()
    }

    override fun onLoginSuccess(account: Account) {
        // Cancelled first, so the timeout cannot report a failure after this success.
        loginTimeout?.cancel()
        currentAccount = account
        // With the interceptor on, the account is only held in currentAccount. Nothing is saved,
        // bound or announced here.
        if (!needLoginInterceptor) {
            onAccountChanged(account)
        }
    }

    override fun onBindService(account: Account) {
        onLoginSuccess(account)
    }

    override fun onAccountChanged(account: Account) {
        // The autoLogin flag is what lets autoLogin() log this account in again on the next start.
        val logged = Account.Builder(account).setAutoLogin(true).build()
        // Stored before bindChannel, because the force-out listener compares against
        // AuthModelImpl.getUid().
        AuthModelImpl.updateCurrentAccount(logged)
        AuthModelImpl.updateLastLoginAccount(logged)
        AuthModelImpl.updateLoginStatus(AuthState.LOGINED)
        KLog.i(LOG, "login uid: ${logged.userId}, auto: $mIsAutoLogin")
        bindChannel(logged.userId)
        authListener?.onLoginSuccess(logged)
        Sly.postMessage(LoginSuccessEvent(logged.userId))
    }

    override fun onLoginFailed(result: AuthFailResult) {
        loginTimeout?.cancel()
        KLog.i(LOG, "login failed: $result")
        AuthModelImpl.updateLoginStatus(AuthState.NOTLOGIN)
        authListener?.onLoginFailed(result)
    }

    override fun onLoginCancel() {
        loginTimeout?.cancel()
        AuthModelImpl.updateLoginStatus(AuthState.NOTLOGIN)
    }

    override fun logout() {
        super.logout()
        // Read before signOut replaces the current account with an empty one.
        val account = AuthModelImpl.getCurrentAccount()
        // The unbind result is ignored, and the local sign-out goes ahead whether it succeeds or
        // not.
        YYServiceCore.getInstance()?.unBind(object : IRPCChannel.RPCCallback<UnBindTask.ResponseParam> {
            override fun onSuccess(requestId: Int, response: UnBindTask.ResponseParam?) {}

            override fun onFail(requestId: Int, sdkResCode: Int, srvResCode: Int, e: Exception?) {}
        })
        signOut(account)
        Sly.postMessage(LogoutEvent())
    }

    /** Ends the login of account: no current account, and no automatic login of it next start. */
    private fun signOut(account: Account) {
        AuthModelImpl.updateLastLogoutAccount(account)
        // The last account is kept, but with autoLogin off, so the next start does not log it in.
        AuthModelImpl.updateLastLoginAccount(Account.Builder(account).setAutoLogin(false).build())
        // An empty Account stands for no current account.
        AuthModelImpl.updateCurrentAccount(Account.Builder().build())
        AuthModelImpl.updateLoginStatus(AuthState.NOTLOGIN)
        currentAccount = Account.Builder().build()
    }

    private fun bindChannel(uid: Long) {
        val channel = YYServiceCore.getInstance() ?: return
        channel.setForceUnBindListener(IChannelListener.IForceUnBindNotify { kickedUid, code, desc ->
            KLog.i(LOG, "force out uid: $kickedUid, code: $code, $desc")
            // A force-out for any uid other than the current one is only logged, so it cannot end
            // a newer login.
            if (kickedUid == AuthModelImpl.getUid()) {
                signOut(AuthModelImpl.getCurrentAccount())
                Sly.postMessage(KickOutEvent(code))
            }
        })
        // The token provider calls getOTP each time it is asked, so every request gets a fresh
        // password.
        channel.bind(uid, 0, IChannelListener.ITokenProvider { getOTP("").toByteArray() },
            object : IRPCChannel.RPCCallback<BindTask.ResponseParam> {
                override fun onSuccess(requestId: Int, response: BindTask.ResponseParam?) {
                    KLog.i(LOG, "channel bound uid: $uid")
                }

                override fun onFail(requestId: Int, sdkResCode: Int, srvResCode: Int, e: Exception?) {
                    // A failed bind is only logged. The login stays LOGINED.
                    KLog.i(LOG, "channel bind failed uid: $uid, $sdkResCode/$srvResCode")
                }
            })
    }
}
