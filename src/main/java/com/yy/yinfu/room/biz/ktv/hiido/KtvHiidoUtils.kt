/*
 * Reports a song-request statistics event. It reads the current room id and mic mode from the room
 * service, puts the room id and song id into a Property, and picks the event code from the mic
 * mode.
 */
package com.yy.yinfu.room.biz.ktv.hiido

import com.yy.hiidostatis.defs.obj.Property
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.utils.HiidoUtils
import tv.athena.core.axis.Axis

class KtvHiidoUtils {
    companion object {
        fun songDemandedReport(songId: Long) {
            val roomService = Axis.getService(IRoomApiService::class.java)
            val micMode = roomService?.getCurrentRoom()?.micMode
            // Without the room service the room id is reported as 0.
            val roomId = roomService?.getCurrentRoomId() ?: 0L

            val property = Property()
            property.putString("key1", roomId.toString())
            property.putString("key2", songId.toString())
            // Mic mode 1 sends "0002". Any other mode, or a null mode, sends "0003".
            HiidoUtils.report("10302", if (micMode != null && micMode == 1) "0002" else "0003", property)

        }

    }

}
