package tv.athena.share.impl.vk

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 VK
 */
internal class VKShare(product: ShareProduct) : PackageShare(product, "com.vkontakte.android")
