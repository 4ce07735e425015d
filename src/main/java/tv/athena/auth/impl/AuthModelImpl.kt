/*
 * Keeps login state in memory: the current account, the login status, and the last login and last
 * logout accounts. The last login account is also saved to private SharedPreferences. It is read
 * from preferences lazily on first access and written back whenever it is updated. The last logout
 * account falls back to the last login account. updateUser keeps the name and head URL of both the
 * current and the saved account in step.
 */
package tv.athena.auth.impl

import android.content.Context
import android.net.Uri
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState
import tv.athena.auth.api.hide.IAuthModel
import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.util.AppContext

object AuthModelImpl : IAuthModel {

    /**
     * Set after the first preference read, so an empty result with userId 0 does not cause a
     * re-read on every call.
     */
    private var hasLoadCache = false;

    private var lastLogoutAccount = Account.Builder().build()
    private var currentAccount = Account.Builder().build()

    private var lastLoginAccount = Account.Builder().build()

    override fun getCurrentAccount(): Account {
        return currentAccount
    }

    override fun updateCurrentAccount(account: Account) {
        currentAccount = account
    }

    override fun getLastLoginUid(): Long {
        return getLastLoginAccount().userId
    }

    override fun getLastLogoutAccount(): Account {
        // Falls back to the cached last login account
        if (!lastLogoutAccount.isValid) {
            lastLogoutAccount = getLastLoginAccount()
        }
        return lastLogoutAccount
    }

    override fun updateLastLogoutAccount(account: Account) {
        // Invalid accounts are ignored, so any stored logout account stays in place.
        if (account.isValid) {
            lastLogoutAccount = account
        }
    }

    override fun getLoginStatus(): AuthState = loginState

    override fun getUid(): Long = currentAccount.userId


    private var loginState: AuthState = AuthState.NOTLOGIN

    override fun updateLoginStatus(state: AuthState) {
        loginState = state
    }

    /**
     * Being logged in means only a nonzero current uid; loginState is not consulted.
     */
    override fun isLogin(): Boolean = getUid() != 0L

    override fun updateUser(uid: Long, nickName: String, headerUrl: String) {
        // Both updates sit inside this check, so a uid that differs from the current account
        // changes nothing.
        if (isLogin() && uid == currentAccount.userId) {
            if ((currentAccount.name != nickName) || (currentAccount.headUrl.toString() != headerUrl)) {
                currentAccount =
                    Account.Builder(currentAccount).setName(nickName).setHeadUrl(Uri.parse(headerUrl)).build()
            }

            val savedAccount = getLastLoginAccount()
            // updateLastLoginAccount also writes preferences, so this comparison skips that write
            // when nothing changed.
            if ((savedAccount.name != nickName) || (savedAccount.headUrl.toString() != headerUrl)) {
                updateLastLoginAccount(
                    Account.Builder(savedAccount).setName(nickName).setHeadUrl(Uri.parse(headerUrl)).build()
                )
            }
        }

    }

    override fun getLastLoginAccount(): Account {
        // Preferences are read only when no account is in memory and no load has happened yet.
        // After updateLastLoginAccount stores a nonzero userId, this branch is skipped.
        if (lastLoginAccount.userId == 0L && !hasLoadCache){
            val context = AppContext.getContext()!!
            val sp = context.getSharedPreferences(shareKey, Context.MODE_PRIVATE)
            val userId = sp.getLong(Account.USER_ID_FIELD, 0)
            val accountInfoBuilder = Account.Builder()

            // A stored userId of 0 or below leaves the builder empty, so the cached account has
            // userId 0.
            if (userId > 0) {
                accountInfoBuilder.setUserId(userId)
                accountInfoBuilder.setName(sp.getString(Account.NAME_FIELD, "") ?: "")
                accountInfoBuilder.setNewUser(sp.getBoolean(Account.NEW_USER, false))
                val uri = Uri.parse(sp.getString(Account.USER_HEAD_URL, ""))
                accountInfoBuilder.setHeadUrl(uri)

                val thirdPartProductJson = sp.getString(Account.THIRD_PARTY_PRODUCT, ThirdPartyProduct.NONE.name)
                // Enum valueOf throws IllegalArgumentException if the stored name matches no
                // ThirdPartyProduct constant.
                accountInfoBuilder.setThirdPartyProduct(ThirdPartyProduct.valueOf(thirdPartProductJson ?: ThirdPartyProduct.NONE.name))
                accountInfoBuilder.setAutoLogin(sp.getBoolean(Account.AUTO_LOGIN, false))
            }

            lastLoginAccount = accountInfoBuilder.build()
            hasLoadCache = true;
        }
        return lastLoginAccount
    }

    override fun updateLastLoginAccount(info: Account) {
        lastLoginAccount = info
        val context = AppContext.getContext()!!
        val pref = context.getSharedPreferences(shareKey, Context.MODE_PRIVATE)

        with(pref.edit()) {
            putLong(Account.USER_ID_FIELD, info.userId)
            putString(Account.NAME_FIELD, info.name)
            // NEW_USER is written as false whatever info holds, so an account reloaded from
            // preferences has newUser false.
            putBoolean(Account.NEW_USER, false)
            putString(Account.USER_HEAD_URL, info.headUrl.toString())
            putString(Account.THIRD_PARTY_PRODUCT, info.thirdPartyProduct.name)
            putBoolean(Account.AUTO_LOGIN, info.autoLogin)
            // apply() commits asynchronously; reads in the same process see the new value at once
            // through the lastLoginAccount field set above.
            apply()
        }
    }

    private val shareKey: String
        get() {
            val shareKey = "auth_AccountInfo"
            // In debug builds the app id is appended to the key. For example, appId "123" gives
            // "auth_AccountInfo123", so each app id gets its own store.
            return if (AppContext.isDebug) {
                shareKey + AuthImpl.appId
            } else {
                shareKey
            }
        }

}
