package tv.athena.share.api.model

import android.net.Uri

/**
 * 链接分享类型
 * @property contentUrl Uri  H5页面地址
 */
class ShareLinkContent(
        val contentUrl: Uri//H5页面地址
) : ShareMedia
