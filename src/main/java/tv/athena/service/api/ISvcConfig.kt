package tv.athena.service.api

/**
 * Settings of the gateway connection; commit() starts it.
 */
interface ISvcConfig {

    /**
     * Each setter returns this config, so calls chain up to commit().
     */
    fun setAppId(appId: Long): ISvcConfig

    /**
     * The gateway's address; empty leaves the choice to the channel.
     */
    fun setDomain(domain: String): ISvcConfig

    fun commit()
}
