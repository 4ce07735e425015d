package tv.athena.thirdparty.impl.vk

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * VK 登录。It needs VK's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class VKLogin(product: ThirdPartyProduct) : DefaultLogin(product)
