package tv.athena.share.impl.wechat

import tv.athena.share.api.ShareProduct

/**
 * 分享到微信收藏
 */
internal class WeChatFavorite(override val product: ShareProduct) : WeChatShare(product) {

    // 微信收藏场景
    override fun getTargetScene(): Int = 2

}
