package tv.athena.thirdparty.impl

import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.IThirdPartyService

/**
 * IThirdPartyService as Axis hands it out. Third-party login itself is started by
 * ThirdPartyImpl.start(products).
 */
class ThirdPartyServiceImpl : IThirdPartyService, IThirdPartyConfig {

    /**
     * Service and config are one object, so config() returns this.
     */
    override fun config(): IThirdPartyConfig = this

    override fun setup(): Boolean = ThirdPartyService.thirdParty != null
}
