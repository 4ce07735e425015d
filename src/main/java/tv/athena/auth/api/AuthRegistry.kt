package tv.athena.auth.api

import tv.athena.auth.api.hide.IAuth

/**
 * Holds the auth implementation that AuthApi hands calls to; it registers itself when initialized.
 */
object AuthRegistry {
    /**
     * Null until register is called. Only register sets it, and a later call replaces the earlier
     * implementation.
     */
    var auth: IAuth? = null
        private set

    fun register(auth: IAuth) {
        this.auth = auth
    }
}
