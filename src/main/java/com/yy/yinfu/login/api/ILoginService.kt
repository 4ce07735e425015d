package com.yy.yinfu.login.api

/**
 * The app's login: starts the auth module and logs out.
 */
interface ILoginService {
    /** Configures and starts auth for the debug or the release app id. */
    fun authInit(isDebug: Boolean)

    /**
     * Ends the current account's login.
     */
    fun logout()
}
