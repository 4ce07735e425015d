package tv.athena.share.impl.wechat

import tv.athena.share.api.ShareProduct

/**
 * 分享到朋友圈
 */
class WeChatMoments(override val product: ShareProduct) : WeChatShare(product) {

    // 朋友圈场景
    override fun getTargetScene(): Int = 1

}
