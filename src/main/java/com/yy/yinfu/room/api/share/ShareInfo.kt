package com.yy.yinfu.room.api.share

/**
 * A room's share info as getshareroominfo answers it; name and bulletin are base64.
 */
class ShareInfo {
    var result: Int = 0
    var url: String = ""
    /**
     * name and bulletin are base64 and must be decoded before they are shown.
     */
    var name: String = ""
    var bulletin: String = ""
    var cover: String = ""
    var owuid: Long = 0
    var owAvatar: String = ""
    var onlineCount: Long = 0
    var uidName: String = ""
    var shareUrlPrefix: String = ""
}
