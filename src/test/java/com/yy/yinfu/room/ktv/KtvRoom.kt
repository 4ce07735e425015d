package com.yy.yinfu.room.ktv

import android.Manifest
import android.os.HandlerThread
import android.support.v4.app.FragmentActivity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.RoomMember
import com.yy.yinfu.room.RoomServiceMgr
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.svc.nano.Messagenotice.SrvMessage
import java.util.Collections
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.SlyBridge

/**
 * A room that the app (user "me") has entered as the room screen enters it: joined through
 * IRoomApiService, then the room's KTV services started as a template's entry point starts them;
 * or, onScreen, on the room screen itself, opened as the home feed opens a room (toRoom), with the
 * room's permissions granted, until its template shows. And a second member ("other", a user made
 * by the app's login) on a session of its own on the service-channel stand-in, in the room's group
 * and its chat room, calling the same functions.
 */
class KtvRoom(mode: Int, ownerIsMe: Boolean, onScreen: Boolean = false) {
    /**
     * These initialisers run in order. otherToken must be read straight after this login, before
     * me is made.
     */
    val other = TestApp.login("13900002001")
    private val otherToken = TestApp.info.otp.toByteArray()
    val me = TestApp.user("13900002002", "小白")
    /**
     * The last argument is left empty. The locked-room test passes its password in this place.
     */
    val roomId = RoomServer.get().openRoom(if (ownerIsMe) me else other, "K歌房", mode, "").id
    /**
     * Made only after roomId exists, because its session subscribes to the room's group.
     */
    val member = Member(other, otherToken, roomId)
    /** The second member in the room's chat room, as its app joins it. */
    val inChat = RoomMember(other, roomId)

    private var controller: ActivityController<RoomActivity>? = null
    /**
     * Throws when the room was joined without its screen (onScreen false).
     */
    val screen: RoomActivity get() = controller!!.get()

    init {
        // Runs after every property above has been set, because init blocks run in declaration
        // order.
        if (onScreen) enter() else join()
    }

    private fun enter() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the room screen is built, so its start sees them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
        // The home activity is only the context toRoom starts from.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoom(home, roomId)
        // The room screen is built from the very intent toRoom started, so it gets roomId as the
        // app passes it.
        controller = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Waits for the template's view, then runs whatever it posted.
        TestApp.await { screen.supportFragmentManager.findFragmentByTag("TEMPLATE")?.view != null }
        TestApp.idle()
    }

    /** The fragment of type that shows on the screen (a layer, a dialog), in any fragment's fragments. */
    fun <T : Fragment> shown(type: Class<T>, fm: FragmentManager = screen.supportFragmentManager): T? {
        // Searches depth first, child managers included, and returns the first match. A fragment
        // counts only while added and with a view, so a dismissed dialog is not found.
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.isAdded && f.view != null) return type.cast(f)
            shown(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    fun <T : Fragment> await(type: Class<T>): T {
        // shown is looked up again after the wait, because the fragment found may differ between
        // calls.
        TestApp.await { shown(type) != null }
        return shown(type)!!
    }

    private fun join() {
        var joined: KRoomInfo? = null
        Axis.getService(IRoomApiService::class.java)!!.join(roomId, null, object : IRoomCallback.JoinRoomCallback {
            override fun onSuccess(roomInfo: KRoomInfo) {
                joined = roomInfo
            }

            // A failed join leaves joined null, so the wait below never ends in success.
            override fun onFail(code: Int, msg: String) {}
        })
        TestApp.await { joined != null }
        // The KTV services start only after the join has answered.
        RoomServiceMgr.onInit()
    }

    /**
     * Stops the room's KTV services and leaves the room, as closing the room does (on the screen,
     * as the minimised room's close does: IRoomService.leaveRoom), then logs out.
     */
    fun leave() {
        // The second member leaves first, before the app's own leave.
        member.session.close()
        inChat.close()
        val shown = controller
        if (shown != null) {
            // The screen is torn down before leaveRoom is called. Then the test waits until the
            // app holds no room (id 0).
            shown.pause().stop().destroy()
            Axis.getService(IRoomService::class.java)!!.leaveRoom(roomId)
            TestApp.await { Axis.getService(IRoomApiService::class.java)!!.getCurrentRoomId() == 0L }
        } else {
            // The services stop before the leave, the reverse of join's order.
            RoomServiceMgr.onDestroy()
            var left = false
            Axis.getService(IRoomApiService::class.java)!!.leave(roomId, object : IRoomCallback.Action<Long> {
                override fun onSuccess(data: Long) {
                    left = true
                }

                // A refused leave also ends the wait, so teardown goes on either way.
                override fun onFail(code: Int, msg: String) {
                    left = true
                }
            })
            TestApp.await { left }
        }
        logout()
    }

    companion object {
        /**
         * Logs the app out, as the next test's start expects nobody logged in; the room module closes
         * its IM on logout's event on Sly's own thread, run here while the channel is there.
         */
        fun logout() {
            Axis.getService(ILoginService::class.java)!!.logout()
            TestApp.idle()
            // Drains Sly's ioThread looper. It is reached by reflection, so the field name must
            // match SlyBridge's.
            shadowOf(ReflectionHelpers.getField<HandlerThread>(SlyBridge, "ioThread").looper).idle()
        }
    }

    /** What the second member's client hears (function, message bytes) and what it asks the servers. */
    class Member(val uid: Long, token: ByteArray, roomId: Long) {
        /**
         * Synchronised because the client's callbacks add to the list while the test reads it.
         * last holds the same lock while it scans.
         */
        val heard: MutableList<Pair<String, ByteArray>> = Collections.synchronizedList(mutableListOf())
        val session: ServiceServer.Session = ServiceServer.get().connect(object : ServiceServer.Client {
            override fun onUnicast(uid: Long, service: String, function: String, protoType: String, data: ByteArray) = hear(data)

            override fun onBroadcast(uid: Long, groupType: Long, groupId: Long, service: String, function: String,
                                     protoType: String, data: ByteArray) = hear(data)

            override fun onForceOut(uid: Long, reason: Int, message: String) {}
        })

        init {
            // check throws if the channel refuses the bind.
            check(session.bind(uid, token))
            // Subscribed to the room's group, so the room's broadcasts reach hear.
            session.subscribe(2147483688L, roomId, true)
        }

        private fun hear(data: ByteArray) {
            // Unicasts and broadcasts are recorded the same way: the function name with the
            // payload bytes.
            val message = SrvMessage.parseFrom(data)
            heard.add(message.functionName to message.data)
        }

        /** The last message of function it heard, read into message; null when none came. */
        fun <T : MessageNano> last(function: String, message: T): T? =
            synchronized(heard) { heard.lastOrNull { it.first == function } }?.let { MessageNano.mergeFrom(message, it.second) }

        /**
         * The reply is merged into answer, and that same instance is returned.
         */
        fun <T : MessageNano> call(service: String, function: String, request: MessageNano, answer: T): T =
            MessageNano.mergeFrom(answer, session.call(service, function, "", "", MessageNano.toByteArray(request), emptyMap()))
    }
}
