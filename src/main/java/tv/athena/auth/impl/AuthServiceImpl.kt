package tv.athena.auth.impl

import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.api.IAuthService

/**
 * IAuthService as Axis hands it out: its config is the module's one AuthConfig.
 */
class AuthServiceImpl : IAuthService {
    /**
     * Every call returns the same AuthConfig object, so settings made through one call persist for
     * the next.
     */
    override fun config(): IAuthConfig = AuthConfig
}
