package tv.athena.thirdparty.impl.facebook

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Facebook 登录。It needs Facebook's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class FacebookLogin(product: ThirdPartyProduct) : DefaultLogin(product)
