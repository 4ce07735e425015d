package tv.athena.share.impl.twitter

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 Twitter
 */
internal class TwitterShare(product: ShareProduct) : PackageShare(product, "com.twitter.android")
