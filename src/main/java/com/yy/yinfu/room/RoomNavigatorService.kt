/*
 * Opens room-related screens for other modules: it starts the room, room creator and room settings
 * activities through explicit intents, or shows the room owner's person card dialog. It is
 * annotated with @ServiceRegistration so that it can be registered as the IRoomNavigatorService
 * implementation.
 */
package com.yy.yinfu.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.creator.RoomCreatorActivity
import com.yy.yinfu.room.biz.roomsetting.RoomSettingActivity
import com.yy.yinfu.room.dialog.RoomOwnersPersonCardDialog
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class RoomNavigatorService : IRoomNavigatorService {

    override fun toRoom(context: Context, roomId: Long) {
        val bundle = Bundle()
        // The room id travels as the "roomId" long extra on the launch intent.
        bundle.putLong("roomId", roomId)
        val intent = Intent(context, RoomActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun toRoomCreator(cxt: Context) {
        val intent = Intent(cxt, RoomCreatorActivity::class.java)
        cxt.startActivity(intent)
    }

    override fun toRoomSetting(cxt: Context) {
        val intent = Intent(cxt, RoomSettingActivity::class.java)
        cxt.startActivity(intent)
    }

    override fun toRoomCard(cxt: Context) {
        val roomOwnersPersonCardDialog = RoomOwnersPersonCardDialog()
        // Falls back to owner id 0 when no IRoomApiService is registered or when it gives no
        // owner.
        roomOwnersPersonCardDialog.setRuid(Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L)
        // Precondition: the context must be a FragmentActivity, otherwise the cast throws
        // ClassCastException.
        roomOwnersPersonCardDialog.show((cxt as FragmentActivity).supportFragmentManager, "my tag")
    }
}
