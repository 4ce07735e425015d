package tv.athena.thirdparty.impl.twitch

import tv.athena.thirdparty.api.ThirdPartyProduct
import tv.athena.thirdparty.impl.DefaultLogin

/**
 * Twitch 登录。It needs Twitch's SDK, which the app does not carry, so a login fails at once (see DefaultLogin).
 */
class TwitchLogin(product: ThirdPartyProduct) : DefaultLogin(product)
