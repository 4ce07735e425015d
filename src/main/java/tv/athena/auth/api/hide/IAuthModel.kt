package tv.athena.auth.api.hide

import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState

/**
 * The account state behind AuthModel.
 */
interface IAuthModel {
    fun getUid(): Long

    /**
     * AuthImpl.autoLogin starts nothing while this returns true.
     */
    fun isLogin(): Boolean

    fun getCurrentAccount(): Account

    fun updateCurrentAccount(account: Account)

    fun getLastLoginUid(): Long

    fun getLastLoginAccount(): Account

    fun updateLastLoginAccount(info: Account)

    fun getLastLogoutAccount(): Account

    fun updateLastLogoutAccount(account: Account)

    fun getLoginStatus(): AuthState

    /**
     * AuthImpl changes state only through this call. It never sets the state directly.
     */
    fun updateLoginStatus(state: AuthState)

    fun updateUser(uid: Long, nickName: String, headerUrl: String)
}
