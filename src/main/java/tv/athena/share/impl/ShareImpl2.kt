package tv.athena.share.impl

import tv.athena.share.api.IShareConfig
import tv.athena.share.api.IShareService

/**
 * IShareService as Axis hands it out. Share itself is started by ShareImpl.start().
 */
class ShareImpl2 : IShareService, IShareConfig {

    /**
     * The service is its own config, so config() needs no separate state.
     */
    override fun config(): IShareConfig = this

    /**
     * True once ShareImpl.start() has put the share implementation in place.
     */
    override fun apply(): Boolean = ShareRegistry.mShareImpl != null
}
