package tv.athena.share.api.model

import android.net.Uri

/**
 * 视频分享类型
 */
class ShareVideoContent(
        val uri: Uri
) : ShareMedia
