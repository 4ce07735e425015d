package tv.athena.share.api.model

import android.net.Uri

/**
 * 微信小程序分享类型
 * @property url Uri 低版本微信打开的网页地址
 * @property userName String 小程序原始id
 * @property path String 小程序页面路径
 * @property miniprogramType Int 小程序版本：正式、开发或体验
 */
class MiniProgramContent(
        val url: Uri,
        val userName: String,
        val path: String,
        val miniprogramType: Int
) : ShareMedia
