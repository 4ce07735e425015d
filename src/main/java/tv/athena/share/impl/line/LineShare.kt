package tv.athena.share.impl.line

import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.PackageShare

/**
 * 分享到 LINE
 */
internal class LineShare(product: ShareProduct) : PackageShare(product, "jp.naver.line.android")
