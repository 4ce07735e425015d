/*
 * Holds text, a link Uri and an image Uri as one ShareMedia, with mixMode defaulting to Automatic.
 */
package tv.athena.share.api.model

import android.net.Uri

/**
 * 混合分享内容：文本、链接和图片
 */
class ShareMixContent(
        val text: String,
        val contentUrl: Uri,
        val image: Uri
) : ShareMedia {
    /**
     * Mix 分享模式，默认是Automatic
     */
    enum class MixMode {
        Automatic,
        Image,
        Uri
    }

    var mixMode: MixMode = MixMode.Automatic
}
