package tv.athena.share.impl.weibo

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 微博
 */
internal class WeiBoShare(product: ShareProduct) : PackageShare(product, "com.sina.weibo")
