package tv.athena.thirdparty.api

/**
 * 第三方登录渠道
 * @property key String 渠道名，登录时交给账号服务
 */
enum class ThirdPartyProduct(val key: String) {
    /**
     * NONE has no login of its own; DefaultLogin fails it at once.
     */
    NONE("none"),
    QQ("qq"),
    WECHAT("wechat"),
    WEIBO("weibo"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    LINE("line"),
    VK("vk"),
    TWITCH("twitch")
}
