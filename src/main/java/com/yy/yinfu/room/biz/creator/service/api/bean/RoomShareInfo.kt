package com.yy.yinfu.room.biz.creator.service.api.bean

/**
 * A room's share info as getshareroominfo answers it: name and bulletin base64, the share link's
 * prefix among the extra info.
 */
class RoomShareInfo {
    /**
     * Starts at -1 and keeps it until a parsed response sets a result.
     */
    var result: Int = -1
    var name: String? = null
    var bulletin: String? = null
    var extrainfo: ExtraInfo? = null

    class ExtraInfo {
        var shareurlprefix: String? = null
    }
}
