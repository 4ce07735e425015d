/*
 * Builds an Android share Intent from a ShareMediaContent by checking the runtime type of its
 * media and filling in the action, extras and MIME type for that kind. The two-argument overload
 * delegates with multi-photo sharing turned off. The result is null when the media is null, is of
 * a type no branch handles, or is a single-photo share with no photos. SystemShare treats that
 * null as an unsupported share.
 */
package tv.athena.share.impl

import android.content.Intent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.api.model.ShareVideoContent

internal object ShareIntents {
    /**
     * 创建分享意图
     */
    @JvmStatic
    fun getShareIntents(content: ShareMediaContent, intentPackage: String): Intent? {
        // Passing false means photo content is sent as ACTION_SEND carrying only its first photo.
        return getShareIntents(content, intentPackage, false)
    }

    /**
     * 创建分享意图
     *
     * @param content       分享内容
     * @param intentPackage 目标应用的包名，非空时设置到 Intent.setPackage
     * @param supportMulti  图片分享是否支持分享多张图片
     */
    @JvmStatic
    fun getShareIntents(content: ShareMediaContent, intentPackage: String, supportMulti: Boolean): Intent? {
        // Null media fails the file check, is skipped by the null guard below and falls through to
        // return null.
        val share = content.media

        var intent: Intent? = null
        //文件分享
        if (share is ShareFileContent) {
            intent = Intent()
            // An empty package leaves the intent implicit so any matching app can take it, while a
            // non-empty one restricts it to that app.
            if (intentPackage.isNotEmpty()) {
                intent.setPackage(intentPackage)
            }
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
            intent.putExtra(Intent.EXTRA_TEXT, content.descprition)
            intent.putExtra(Intent.EXTRA_STREAM, share.uri)
            // Blank covers both "" and whitespace-only values, so either falls back to the
            // wildcard type.
            intent.type = if (share.mimeType.isBlank()) {
                "*/*"
            } else {
                share.mimeType
            }
        } else if (share != null) {
            //连接分享
            if (share is ShareLinkContent) {
                intent = Intent()
                if (intentPackage.isNotEmpty()) {
                    intent.setPackage(intentPackage)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                // Only the URL string is sent as the text, and content.descprition is not included
                // for links.
                intent.putExtra(Intent.EXTRA_TEXT, share.contentUrl.toString())
                intent.type = "text/plain"
            } else if (share is ShareTextContent) {
                intent = Intent()
                if (intentPackage.isNotEmpty()) {
                    intent.setPackage(intentPackage)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                intent.putExtra(Intent.EXTRA_TEXT, share.text)
                intent.type = "text/plain"
            } else if (share is SharePhotoContent) {
                intent = Intent()
                if (intentPackage.isNotEmpty()) {
                    intent.setPackage(intentPackage)
                }
                intent.action = Intent.ACTION_SEND
                // This replaces the ACTION_SEND set just above, so the multi path ends up with
                // ACTION_SEND_MULTIPLE.
                if (supportMulti) {
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, share.photos)
                } else {
                    // An empty image list is reported as an unsupported share.
                    if (share.photos.isEmpty()) {
                        return null
                    }
                    // With three photos, only photos[0] is attached.
                    intent.putExtra(Intent.EXTRA_STREAM, share.photos[0])
                }
                // The type, subject and text are set after either stream path, so both single and
                // multiple photo shares carry them.
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                intent.putExtra(Intent.EXTRA_TEXT, content.descprition)
            } else if (share is ShareVideoContent) {
                intent = Intent()
                if (intentPackage.isNotEmpty()) {
                    intent.setPackage(intentPackage)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, share.uri)
                intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                intent.putExtra(Intent.EXTRA_TEXT, content.descprition)
                intent.type = "video/*"
            } else if (share is ShareMixContent) {
                intent = Intent()
                if (intentPackage.isNotEmpty()) {
                    intent.setPackage(intentPackage)
                }
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                // Mix content sends its own text rather than content.descprition.
                intent.putExtra(Intent.EXTRA_TEXT, share.text)
                val image = share.image.toString()
                // For example, a non-blank image in Uri mode still takes the text-only branch, and
                // the image is not attached.
                if (!image.isBlank() && share.mixMode != ShareMixContent.MixMode.Uri) {
                    intent.putExtra(Intent.EXTRA_STREAM, share.image)
                    intent.type = "image/*"
                } else {
                    //没有图片或为 Uri 模式时只分享文字
                    intent.type = "text/plain"
                }
            }

        }
        // Remains null when the media matched none of the handled types.
        return intent
    }
}
