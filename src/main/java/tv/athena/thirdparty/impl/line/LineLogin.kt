package tv.athena.thirdparty.impl.line

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * LINE 登录。It needs LINE's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class LineLogin(product: ThirdPartyProduct) : DefaultLogin(product)
