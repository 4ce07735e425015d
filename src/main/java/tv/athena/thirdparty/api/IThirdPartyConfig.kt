package tv.athena.thirdparty.api

/**
 * ThirdPartyServiceImpl answers this by checking whether ThirdPartyService has an implementation.
 */
interface IThirdPartyConfig {
    /**
     * Returns whether third-party login is set up, i.e. ThirdPartyImpl.start has run.
     */
    fun setup(): Boolean
}
