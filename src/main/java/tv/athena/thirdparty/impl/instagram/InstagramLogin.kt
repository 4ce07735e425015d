package tv.athena.thirdparty.impl.instagram

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Instagram 登录。It needs Instagram's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class InstagramLogin(product: ThirdPartyProduct) : DefaultLogin(product)
