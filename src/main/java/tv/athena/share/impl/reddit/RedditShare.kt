package tv.athena.share.impl.reddit

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 Reddit
 */
internal class RedditShare(product: ShareProduct) : PackageShare(product, "com.reddit.frontpage")
