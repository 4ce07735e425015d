package tv.athena.auth.api

/**
 * Settings of the auth module; apply() starts it with them.
 */
interface IAuthConfig {
    /**
     * Each setter returns an IAuthConfig, so the calls can be chained up to apply().
     */
    fun setAppId(appId: String): IAuthConfig

    fun setSmsLength(length: String): IAuthConfig

    fun setAntiBizName(antiBizName: String): IAuthConfig

    fun setTerminalType(terminalType: String): IAuthConfig

    fun apply(): Boolean
}
