/*
 * Service contract whose only member hands out the authentication configuration.
 */
package tv.athena.auth.api

interface IAuthService {
    fun config(): IAuthConfig
}
