package tv.athena.share.impl.whatsapp

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 WhatsApp
 */
internal class WhatsAppShare(product: ShareProduct) : PackageShare(product, "com.whatsapp")
