/*
 * Maps chat-layer and room-protocol objects onto the room API models. Each Fellow becomes a
 * KMember built from its id, optionally tagged with a role. A RoomBase becomes a KRoomInfo that
 * carries its room id and mic mode.
 */
package com.yy.yinfu.room.foundation

import com.yy.cim.id.Fellow
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.nano.Room

class ConvertUtils {

    companion object {

        fun fellow2Member(fellow: Fellow): KMember = KMember(fellow.id)

        fun fellow2Member(fellows: List<Fellow>): List<KMember> {
            val result = mutableListOf<KMember>()
            for (fellow in fellows) {
                result.add(KMember(fellow.id))
            }
            return result
        }

        /**
         * Every member in the returned list gets the same role string.
         */
        fun fellow2Member(role: String, fellows: List<Fellow>): List<KMember> {
            val result = mutableListOf<KMember>()
            for (fellow in fellows) {
                result.add(KMember(fellow.id, role))
            }
            return result
        }

        fun roomBase2RoomInfo(base: Room.RoomBase) = KRoomInfo(base.roomId).apply {
            micMode = base.mode
        }
    }
}
