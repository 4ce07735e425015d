package tv.athena.thirdparty.impl.weibo

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Weibo 登录。It needs Weibo's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class WeiBoLogin(product: ThirdPartyProduct) : DefaultLogin(product)
