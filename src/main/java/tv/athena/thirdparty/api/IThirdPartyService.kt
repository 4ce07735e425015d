/*
 * Service entry point whose only member exposes the third-party configuration.
 */
package tv.athena.thirdparty.api

interface IThirdPartyService {

    fun config(): IThirdPartyConfig
}
