package tv.athena.auth.api

/**
 * Where the current account's login stands.
 */
enum class AuthState {
    /**
     * AuthImpl sets LOGINING for automatic login, LOGINED on success, and NOTLOGIN otherwise.
     */
    NOTLOGIN, LOGINING, LOGINED
}
