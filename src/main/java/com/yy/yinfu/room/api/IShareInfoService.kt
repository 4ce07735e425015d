package com.yy.yinfu.room.api

import com.yy.yinfu.room.api.share.ShareInfo

/**
 * What a room is shared with: its name, bulletin, cover and the share link.
 */
interface IShareInfoService {
    /**
     * block is handed the ShareInfo, whose name and bulletin are still base64.
     */
    fun queryShareInfo(roomId: Long, uid: Long, block: (shareInfo: ShareInfo) -> Unit)
}
