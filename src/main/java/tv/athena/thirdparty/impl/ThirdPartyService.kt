package tv.athena.thirdparty.impl

import tv.athena.thirdparty.api.IThirdParty

/**
 * The third-party implementation that ThirdPartyImpl.start registered; IThirdPartyService answers
 * from it.
 */
object ThirdPartyService {
    /**
     * Null until registered; ThirdPartyServiceImpl.setup() reports false until then.
     */
    var thirdParty: IThirdParty? = null
        private set

    fun register(thirdParty: IThirdParty) {
        this.thirdParty = thirdParty
    }
}
