package tv.athena.share.api.model

import android.net.Uri

/**
 * 文件分享类型
 * @property mimeType String 文件类型，为空时按任意类型分享
 */
class ShareFileContent(
        val uri: Uri,
        val mimeType: String
) : ShareMedia
