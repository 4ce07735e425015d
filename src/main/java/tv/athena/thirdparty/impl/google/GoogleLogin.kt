package tv.athena.thirdparty.impl.google

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Google 登录。It needs Google's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class GoogleLogin(product: ThirdPartyProduct) : DefaultLogin(product)
