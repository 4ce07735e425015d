package com.yy.yinfu.room.ktv

import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.R
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.room.api.entry.MessageEntry
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone
import com.yy.yinfu.room.dialog.RoomOwnersPersonCardDialog
import com.yy.yinfu.room.dialog.RoomPersonCardDialog
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.usercenter.stub.FollowServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import proto.nano.MikeCli
import tv.athena.core.axis.Axis

/** The room's own jobs on its screen, in the layers its template places: the header, the chat, the cards; kicked, minimised, locked. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenTest {
    private lateinit var room: KtvRoom

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FollowServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        if (::room.isInitialized) room.leave()
        ServiceChannelTest.endChannel()
    }

    private val rooms get() = Axis.getService(IRoomApiService::class.java)!!

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The second member takes seat 1, and the user taps it. */
    private fun tapOtherOnSeat() {
        val take = MikeCli.GainMikeReq().apply { rid = room.roomId; pos = 1 }
        assertEquals(0, room.member.call("svc_yf_mike", "GainMikeReq", take, MikeCli.GainMikeRsp()).result)
        val seat = { room.screen.findViewById<MikeSeatZone>(R.id.seatzone).findSeatByIndex(1)!! }
        TestApp.await { seat().getSeatTag() == "${room.other}" }
        seat().performClick()
    }

    @Test
    fun theHeaderShowsTheRoomAndItsFollowButtonFollowsIt() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        val header = room.screen.window.decorView
        assertEquals(listOf("K歌房", "K房号 ${room.roomId}", "2"),
                listOf(header.text(R.id.tv_room_title), header.text(R.id.tv_room_id), header.text(R.id.tv_room_online_num)))
        header.findViewById<View>(R.id.tv_room_subscribe).performClick()
        TestApp.await { RoomServer.get().followed(room.me).contains(room.roomId) }
        TestApp.await { header.findViewById<View>(R.id.tv_room_subscribe).visibility == View.GONE }
    }

    @Test
    fun aMembersChatLineShowsInTheList() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        val line = MessageEntry(mutableMapOf("nickUid" to "${room.other}", "nick" to "阿B", "body" to "大家好")).messageToBodyString()
        room.inChat.say(room.roomId, line)
        val list = room.screen.findViewById<View>(R.id.message_list)
        val end = System.currentTimeMillis() + 5000
        // the chat hands its lines on one at a time, 250 ms apart
        while (TestApp.withText(list, "大家好") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(10)
        }
        assertEquals("阿B", (TestApp.withText(list, "阿B") as TextView).text.toString())
    }

    @Test
    fun aKickedMembersRoomCloses() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        room.inChat.kick(room.roomId, room.me)
        TestApp.await { room.screen.isFinishing }
    }

    @Test
    fun closingMinimisesTheRoomAndEnteringItAgainNeedsNoJoin() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        room.screen.findViewById<View>(R.id.img_close_room).performClick()
        TestApp.await { room.screen.isFinishing }
        assertEquals(room.roomId, rooms.getCurrentRoomId())

        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoom(home, room.roomId)
        val again = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        TestApp.await { again.supportFragmentManager.findFragmentByTag("TEMPLATE")?.view != null }
        assertEquals("K歌房", again.window.decorView.text(R.id.tv_room_title))
        again.finish()
    }

    @Test
    fun theOwnersCardOfAMemberMakesThemAManagerAndBackAndFollowsThem() {
        room = KtvRoom(2, ownerIsMe = true, onScreen = true)
        tapOtherOnSeat()
        val card = room.await(RoomOwnersPersonCardDialog::class.java).view!!
        val manager = card.findViewById<TextView>(R.id.owners_card_manager)
        TestApp.await { manager.text.toString() == "设为房管" }
        manager.performClick()
        TestApp.await { manager.text.toString() == "取消房管" }
        manager.performClick()
        TestApp.await { manager.text.toString() == "设为房管" }
        card.findViewById<View>(R.id.owners_card_follow).performClick()
        TestApp.await { card.text(R.id.owners_card_follow) == "已关注" }
        assertEquals(1, FollowServer.get().status(room.me, room.other))
    }

    @Test
    fun aMembersCardFollowsThem() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        tapOtherOnSeat()
        val card = room.await(RoomPersonCardDialog::class.java).view!!
        TestApp.await { card.text(R.id.room_person_focus_btn) == "关注" }
        card.findViewById<View>(R.id.room_person_focus_btn).performClick()
        TestApp.await { card.text(R.id.room_person_focus_btn) == "已关注" }
        assertEquals(1, FollowServer.get().status(room.me, room.other))
    }

    @Test
    fun theRoomCardShowsTheRoomsOwner() {
        room = KtvRoom(1, ownerIsMe = true, onScreen = true)
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoomCard(room.screen)
        val card = room.await(RoomOwnersPersonCardDialog::class.java).view!!
        TestApp.await { card.text(R.id.owners_card_name) == "小白" }
    }

    @Test
    fun aLockedRoomRefusesAWrongPasswordAndAdmitsTheRightOne() {
        val owner = TestApp.login("13900002001")
        TestApp.login("13900002002")
        val roomId = RoomServer.get().openRoom(owner, "K歌房", 1, "1234").id
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoom(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), roomId)
        val screen = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        fun enter(password: String) {
            TestApp.await { screen.supportFragmentManager.findFragmentByTag("inputPassword")?.view != null }
            val ask = screen.supportFragmentManager.findFragmentByTag("inputPassword")!!.view!!
            ask.findViewById<EditText>(R.id.edit_input_password).setText(password)
            ask.findViewById<View>(R.id.tv_input_ok).performClick()
        }

        enter("9999")
        TestApp.await { ShadowToast.getTextOfLatestToast() == "密码错误，请重新输入" }
        enter("1234")
        TestApp.await { screen.supportFragmentManager.findFragmentByTag("TEMPLATE")?.view != null }
        assertEquals(roomId, rooms.getCurrentRoomId())
        Axis.getService(IRoomService::class.java)!!.leaveRoom(roomId)
        TestApp.await { rooms.getCurrentRoomId() == 0L }
        KtvRoom.logout()
    }
}
