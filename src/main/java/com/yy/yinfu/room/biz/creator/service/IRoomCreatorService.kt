package com.yy.yinfu.room.biz.creator.service

import com.yy.yinfu.common.api.share.ShareApp

/**
 * What creating a room asks of the servers: the labels a room may take, and sharing the new room.
 */
interface IRoomCreatorService {
    /**
     * block receives the server's result code together with the labels it returned.
     */
    fun queryAllLabel(block: (code: Int, labels: List<LabelInfo>) -> Unit)

    /**
     * block receives only the result code of the share request.
     */
    fun shareRoom(roomId: Long, uid: Long, channel: ShareApp, block: (code: Int) -> Unit)
}
