package com.yy.yinfu.room.dialog

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.IRoomCardManagerService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import tv.athena.core.axis.Axis

/**
 * Shows a room member's card: the owner's card (managers set there) when the room's owner looks at
 * another member, the member's card otherwise.
 */
class PersonCardDialog : IRoomCardManagerService {
    var uid: Long = 0
    var context: Context? = null

    override fun showRoomPersonCard(uid: Long, index: Int, cxt: Context) {
        val fm = (cxt as FragmentActivity).supportFragmentManager
        val myUid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        val owner = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
        // A missing login or room service gives 0. Requiring a nonzero owner keeps an unknown
        // owner from matching an unknown user. The owner tapping their own card gets the member
        // card.
        if (owner != 0L && owner == myUid && uid != myUid) {
            RoomOwnersPersonCardDialog().apply {
                setRuid(uid)
                type = OwnersPersonCardType.OWNER
            }.show(fm, "ownersPersonCard")
        } else {
            RoomPersonCardDialog().apply {
                ruid = uid
                this.index = index
            }.show(fm, "personCard")
        }
    }
}
