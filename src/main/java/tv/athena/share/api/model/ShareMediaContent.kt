package tv.athena.share.api.model

import android.graphics.Bitmap

/**
 * 分享内容
 * @property media ShareMedia 显示内容
 * @property cover Bitmap? 显示封面
 * @property hashtags String 多用途字段，具体含义由各分享渠道决定
 * @property atSomeBody String 多用途字段，具体含义由各分享渠道决定
 * @property mode Mode 分享模式，默认是Automatic
 *
 * @param title String 标题
 * @param descprition String 描述
 */
class ShareMediaContent(
        val title: String,
        val descprition: String,
        val media: ShareMedia
) {
    /**
     * 显示封面
     */
    var cover: Bitmap? = null

    /**
     * 多用途字段，具体含义由各分享渠道决定
     */
    var hashtags = ""

    /**
     * 多用途字段，具体含义由各分享渠道决定
     */
    var atSomeBody = ""

    /**
     * Chooses between native app and web sharing; how Automatic picks is up to each channel.
     */
    var mode: Mode = Mode.Automatic

    /**
     * Mode 分享模式，默认是Automatic
     */
    enum class Mode {
        /**
         * Automatic lets the channel decide.
         */
        Automatic,

        /**
         * Native uses the channel's app.
         */
        Native,
        Web
    }
}
