package com.yy.yinfu.common.api.share

/**
 * The share targets; key is what the share screen is handed, the share channel's own key.
 */
enum class ShareApp(val key: String) {
    /**
     * The key strings are what gets handed over; the enum names are not.
     */
    QQ("qq"),
    QZONE("qzone"),
    WECHAT_FRIENDS("wechat_friends"),
    WECHAT_MOMENTS("wechat_moments")
}
