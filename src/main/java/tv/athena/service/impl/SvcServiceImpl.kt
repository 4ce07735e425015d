package tv.athena.service.impl

import tv.athena.service.api.ISvcConfig
import tv.athena.service.api.ISvcService

/**
 * ISvcService: its config's commit() starts the gateway connection (ServiceImpl.start).
 */
class SvcServiceImpl : ISvcService {

    /**
     * One config per service, so setters called through repeated config() calls add up.
     */
    private val config = SvcConfig()

    override fun config(): ISvcConfig = config

    private class SvcConfig : ISvcConfig {
        private var appId = 0L
        private var domain = ""

        override fun setAppId(appId: Long): ISvcConfig {
            this.appId = appId
            return this
        }

        override fun setDomain(domain: String): ISvcConfig {
            this.domain = domain
            return this
        }

        override fun commit() {
            // Only appId and domain can be set; the other arguments are fixed here.
            ServiceImpl.start(appId, "", domain, 0, mutableMapOf(), mutableMapOf(), 50230)
        }
    }
}
