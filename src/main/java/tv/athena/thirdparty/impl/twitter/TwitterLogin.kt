package tv.athena.thirdparty.impl.twitter

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Twitter 登录。It needs Twitter's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class TwitterLogin(product: ThirdPartyProduct) : DefaultLogin(product)
