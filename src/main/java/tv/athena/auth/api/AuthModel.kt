/*
 * Static entry point for login state that forwards every read and update to the implementation
 * held in authModelImpl. When that is null, reads fall back to defaults instead of failing: uid
 * values 0, isLogin false, accounts built from an empty Builder (so isValid is false), status
 * NOTLOGIN, and updates do nothing. @JvmStatic lets Java code call these as static members.
 */
package tv.athena.auth.api

import kotlin.jvm.JvmStatic
import tv.athena.auth.api.hide.IAuthModel

object AuthModel {

    /**
     * Must be assigned before this object returns real data; being a public var, any caller can
     * replace it.
     */
    var authModelImpl: IAuthModel? = null

    /**
     * 获取当前账号的 Uid，非游客返回有效值；游客返回0
     */
    @JvmStatic
    val uid: Long get() {
        return authModelImpl?.getUid() ?: 0L
    }

    /**
     * 返回当前用户是否已经登录
     * @return 登录状态为 true，未登录为 false
     */
    @JvmStatic
    val isLogin: Boolean get() {
        return authModelImpl?.isLogin() ?: false
    }


    /**
     * 返回当前账号的所有信息
     * 非游客返回有效值；游客返回Account
     */
    @JvmStatic
    val currentAccount: Account get() {
        // The fallback builds a new default Account on each call, so two calls give distinct but
        // equal objects.
        return authModelImpl?.getCurrentAccount() ?: Account.Builder().build()
    }

    /**
     * 更新当前账号的内存缓存
     */
    @JvmStatic
    fun updateCurrentAccount(account: Account) {
        authModelImpl?.updateCurrentAccount(account)
    }

    /**
     * 返回上次登录账号的Uid，非游客返回有效值；游客返回0
     */
    @JvmStatic
    val lastLoginUid: Long get() {
        return authModelImpl?.getLastLoginUid() ?: 0L
    }

    /**
     * 返回上次登录入的用户信息
     */
    @JvmStatic
    fun getLastLoginAccount(): Account {
        return authModelImpl?.getLastLoginAccount() ?: Account.Builder().build()
    }

    /**
     * 更新上次登录入账号的内存缓存
     */
    @JvmStatic
    fun updateLastLoginAccount(account: Account) {
        authModelImpl?.updateLastLoginAccount(account)
    }

    /**
     * 返回上次登出的用户信息
     */
    @JvmStatic
    fun getLastLogoutAccount(): Account {
        return authModelImpl?.getLastLogoutAccount() ?: Account.Builder().build()
    }

    /**
     * 更新上次退出账号的内存缓存
     */
    @JvmStatic
    fun updateLastLogoutAccount(account: Account) {
        authModelImpl?.updateLastLogoutAccount(account)
    }

    /**
     * 返回当前账号的登录状态
     */
    @JvmStatic
    fun getLoginStatus(): AuthState {
        return authModelImpl?.getLoginStatus() ?: AuthState.NOTLOGIN
    }
}
