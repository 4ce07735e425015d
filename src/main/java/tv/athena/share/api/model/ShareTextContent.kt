package tv.athena.share.api.model

/**
 * 文本分享类型
 */
class ShareTextContent(
        val text: String
) : ShareMedia
