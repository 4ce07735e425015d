package tv.athena.share.impl.messenger

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 Messenger
 */
internal class MessengerShare(product: ShareProduct) : PackageShare(product, "com.facebook.orca")
