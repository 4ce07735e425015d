package tv.athena.share.api.model

import android.net.Uri

/**
 * 图片分享类型；多数渠道只分享第一张
 */
class SharePhotoContent(
        val photos: ArrayList<Uri>
) : ShareMedia
