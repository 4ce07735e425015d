package tv.athena.share.impl.facebook

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 Facebook
 */
internal class FacebookShare(product: ShareProduct) : PackageShare(product, "com.facebook.katana")
