package com.yy.yinfu.room.ktv

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.vod.ui.VodMainDialog
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone
import com.yy.yinfu.room.biz.roommike.premike.ui.PreMikeListDialog
import com.yy.yinfu.room.biz.roommike.ui.BeInvitedMikeDialog
import com.yy.yinfu.room.biz.roommike.ui.HostMikeSeatManagerDialog
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.http.stub.ServicesApi
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.usercenter.api.IVerifyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import proto.nano.MikeCli
import tv.athena.core.axis.Axis

/**
 * The seats of a multi-mic room on its screen: a user takes one and leaves it; the owner locks and
 * frees one and invites onto another; the invited user is asked; a user queues for a seat; an
 * account the verification flags is kept off the mic.
 */
@RunWith(RobolectricTestRunner::class)
class SeatScreenTest {
    private lateinit var room: KtvRoom

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        room.leave()
        ServiceChannelTest.endChannel()
    }

    /**
     * Throws if the zone has no seat at index.
     */
    private fun seat(index: Int) = room.screen.findViewById<MikeSeatZone>(R.id.seatzone).findSeatByIndex(index)!!

    /**
     * Read from the latest MikeListNotify the second member heard, as (uid, stat) pairs. Throws if
     * none came.
     */
    private fun seatsSeenByOther(): List<Pair<Long, Int>> =
        room.member.last("MikeListNotify", MikeCli.MikeListNotify())!!.mikes.map { it.data.uid to it.data.stat }

    @Test
    fun anEmptySeatTappedAsksThenSeatsTheUserAndOpensTheSongPicker() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        seat(1).performClick()
        val ask = room.await(SweetConfirmAlert::class.java).view!!
        assertEquals("是否上麦？", ask.findViewById<TextView>(R.id.tv_content).text.toString())
        ask.findViewById<View>(R.id.tv_confirm).performClick()

        // Taking the seat opens the song picker.
        room.await(VodMainDialog::class.java)
        TestApp.await { seat(1).getSeatTag() == "${room.me}" }
        // Index 1 of the heard mike list is seat 1, as these tests read it.
        assertEquals(room.me, seatsSeenByOther()[1].first)

        // no screen leaves a seat: the room's mic service does
        RoomMikeCenter.INSTANCE.quiteMyMike().subscribe()
        // Once the user has left, uid 0 shows at seat 1 for the other member.
        TestApp.await { !seat(1).isOnline() }
        assertEquals(0L, seatsSeenByOther()[1].first)
    }

    @Test
    fun theOwnerLocksOneFreeSeatAndInvitesAMemberOntoAnother() {
        room = KtvRoom(2, ownerIsMe = true, onScreen = true)
        seat(2).performClick()
        val lock = room.await(HostMikeSeatManagerDialog::class.java).view!!.findViewById<TextView>(R.id.mgr_lock)
        assertEquals("锁定麦位", lock.text.toString())
        lock.performClick()
        // Waits for the app's own mic state before checking what the other member heard.
        TestApp.await { RoomMikeCenter.INSTANCE.findSeatByPosition(2)?.data?.stat == 2 }
        assertEquals(0L to 2, seatsSeenByOther()[2])
        // Waits for the dialog to close before the next tap, else await could return the old
        // dialog.
        TestApp.await { room.shown(HostMikeSeatManagerDialog::class.java) == null }
        seat(2).performClick()
        val unlock = room.await(HostMikeSeatManagerDialog::class.java).view!!.findViewById<TextView>(R.id.mgr_lock)
        assertEquals("解锁麦位", unlock.text.toString())
        unlock.performClick()
        TestApp.await { RoomMikeCenter.INSTANCE.findSeatByPosition(2)?.data?.stat == 1 }
        assertEquals(0L to 1, seatsSeenByOther()[2])

        TestApp.await { room.shown(HostMikeSeatManagerDialog::class.java) == null }
        seat(3).performClick()
        val members = room.await(HostMikeSeatManagerDialog::class.java).view!!.findViewById<LinearLayout>(R.id.mgr_members)
        // Only the second member is there to invite.
        TestApp.await { members.childCount == 1 }
        assertEquals("邀请 ${room.other} 上麦", (members.getChildAt(0) as TextView).text.toString())
        members.getChildAt(0).performClick()
        // The other member hears an invite for position 3, then the seat shows it.
        TestApp.await { room.member.last("InviteMikeNotify", MikeCli.InviteMikeNotify())?.pos == 3 }
        TestApp.await { seat(3).getSeatTag() == "${room.other}" }
    }

    @Test
    fun anInvitedUserIsToldOnTheirScreen() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        // The invite comes from the other member's session, addressed to the user's uid.
        val invite = MikeCli.InviteMikeReq().apply { rid = room.roomId; uid = room.me; pos = 3 }
        assertEquals(0, room.member.call("svc_yf_mike", "InviteMikeReq", invite, MikeCli.InviteMikeRsp()).result)

        val told = room.await(BeInvitedMikeDialog::class.java).view!!
        assertEquals("房主邀请你上麦啦", told.findViewById<TextView>(R.id.message).text.toString())
        // The seat already shows the user before sure is tapped.
        TestApp.await { seat(3).getSeatTag() == "${room.me}" }
        told.findViewById<View>(R.id.sure).performClick()
        TestApp.await { room.shown(BeInvitedMikeDialog::class.java) == null }
    }

    @Test
    fun aUserQueuesForTheMicAndTakesTheSeatThatFrees() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        // The other member fills seat 0, so the user has a seat to queue for.
        val take = MikeCli.GainMikeReq().apply { rid = room.roomId; pos = 0 }
        assertEquals(0, room.member.call("svc_yf_mike", "GainMikeReq", take, MikeCli.GainMikeRsp()).result)
        room.screen.findViewById<View>(R.id.mike_paimai).performClick()
        val queue = room.await(PreMikeListDialog::class.java).view!!
        assertEquals("我要排麦", queue.findViewById<TextView>(R.id.premike_action).text.toString())
        queue.findViewById<View>(R.id.premike_action).performClick()
        TestApp.await { queue.findViewById<TextView>(R.id.premike_title).text.toString() == "排麦(1)" }
        assertEquals(listOf(room.me), room.member.last("MikeListNotify", MikeCli.MikeListNotify())!!.prepMikes.map { it.data.uid })

        val quit = MikeCli.QuitMikeReq().apply { rid = room.roomId; pos = 0 }
        // Freeing seat 0 moves the first in the queue, the user, onto it.
        assertEquals(0, room.member.call("svc_yf_mike", "QuitMikeReq", quit, MikeCli.QuitMikeRsp()).result)
        TestApp.await { seat(0).getSeatTag() == "${room.me}" }
    }

    @Test
    fun anAccountTheVerificationFlagsIsKeptOffTheMic() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        val verify = Axis.getService(IVerifyService::class.java)!!
        // Flags the user on ServicesApi, then updateMassage fetches the state again.
        ServicesApi.get().verify(room.me).failed = true
        verify.updateMassage()
        TestApp.await { verify.verifyInfo?.certifyState == 0 }

        // (another seat than the first test's: a tap on the same seat within a second of its, by
        // the clock each test starts again, is a fast click that the seats ignore)
        seat(2).performClick()
        // Runs the work the tap posted before the toast is read.
        TestApp.idle()
        assertEquals("很抱歉，系统检测到您未满足上麦条件，无法上麦~", ShadowToast.getTextOfLatestToast())
        assertNull(room.shown(SweetConfirmAlert::class.java))
        // A seat with no data reads as uid 0, same as a free seat.
        assertEquals(0L, RoomMikeCenter.INSTANCE.findSeatByPosition(2)?.data?.uid ?: 0L)
    }
}
