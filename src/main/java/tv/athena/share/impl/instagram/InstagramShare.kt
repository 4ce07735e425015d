package tv.athena.share.impl.instagram

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 Instagram
 */
internal class InstagramShare(product: ShareProduct) : PackageShare(product, "com.instagram.android")
