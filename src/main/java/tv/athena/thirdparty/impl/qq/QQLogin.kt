package tv.athena.thirdparty.impl.qq

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * QQ 登录。It needs QQ's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class QQLogin(product: ThirdPartyProduct) : DefaultLogin(product)
