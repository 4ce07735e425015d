package tv.athena.share.api

/**
 * 分享渠道
 * @property key String 渠道名，用于统计
 */
enum class ShareProduct(val key: String) {
    /**
     * Keys must stay unique, since statistics tell channels apart by key alone.
     */
    SYSTEM("system"),
    COPY("copy"),
    QQ("qq"),
    QZONE("qzone"),
    WECHAT_FRIENDS("wechat_friends"),
    WECHAT_MOMENTS("wechat_moments"),
    WECHAT_FAVORITE("wechat_favorite"),
    WEIBO("weibo"),
    FACEBOOK("facebook"),
    MESSENGER("messenger"),
    INSTAGRAM("instagram"),
    TWITTER("twitter"),
    LINE("line"),
    WHATSAPP("whatsapp"),
    VK("vk"),
    REDDIT("reddit")
}
