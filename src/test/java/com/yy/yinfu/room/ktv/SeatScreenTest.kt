package com.yy.yinfu.room.ktv

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.vod.ui.VodMainDialog
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone
import com.yy.yinfu.room.biz.roommike.ui.BeInvitedMikeDialog
import com.yy.yinfu.room.biz.roommike.ui.HostMikeSeatManagerDialog
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.nano.MikeCli

/** The seats of a multi-mic room on its screen: a user takes one; the owner locks one and invites onto another; the invited user is asked. */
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

    private fun seat(index: Int) = room.screen.findViewById<MikeSeatZone>(R.id.seatzone).findSeatByIndex(index)!!

    private fun seatsSeenByOther(): List<Pair<Long, Int>> =
        room.member.last("MikeListNotify", MikeCli.MikeListNotify())!!.mikes.map { it.data.uid to it.data.stat }

    @Test
    fun anEmptySeatTappedAsksThenSeatsTheUserAndOpensTheSongPicker() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        seat(1).performClick()
        val ask = room.await(SweetConfirmAlert::class.java).view!!
        assertEquals("是否上麦？", ask.findViewById<TextView>(R.id.tv_content).text.toString())
        ask.findViewById<View>(R.id.tv_confirm).performClick()

        room.await(VodMainDialog::class.java)
        TestApp.await { seat(1).getSeatTag() == "${room.me}" }
        assertEquals(room.me, seatsSeenByOther()[1].first)
    }

    @Test
    fun theOwnerLocksOneFreeSeatAndInvitesAMemberOntoAnother() {
        room = KtvRoom(2, ownerIsMe = true, onScreen = true)
        seat(2).performClick()
        val lock = room.await(HostMikeSeatManagerDialog::class.java).view!!.findViewById<TextView>(R.id.mgr_lock)
        assertEquals("锁定麦位", lock.text.toString())
        lock.performClick()
        TestApp.await { RoomMikeCenter.INSTANCE.findSeatByPosition(2)?.data?.stat == 2 }
        assertEquals(0L to 2, seatsSeenByOther()[2])

        TestApp.await { room.shown(HostMikeSeatManagerDialog::class.java) == null }
        seat(3).performClick()
        val members = room.await(HostMikeSeatManagerDialog::class.java).view!!.findViewById<LinearLayout>(R.id.mgr_members)
        TestApp.await { members.childCount == 1 }
        assertEquals("邀请 ${room.other} 上麦", (members.getChildAt(0) as TextView).text.toString())
        members.getChildAt(0).performClick()
        TestApp.await { room.member.last("InviteMikeNotify", MikeCli.InviteMikeNotify())?.pos == 3 }
        TestApp.await { seat(3).getSeatTag() == "${room.other}" }
    }

    @Test
    fun anInvitedUserIsToldOnTheirScreen() {
        room = KtvRoom(2, ownerIsMe = false, onScreen = true)
        val invite = MikeCli.InviteMikeReq().apply { rid = room.roomId; uid = room.me; pos = 3 }
        assertEquals(0, room.member.call("svc_yf_mike", "InviteMikeReq", invite, MikeCli.InviteMikeRsp()).result)

        val told = room.await(BeInvitedMikeDialog::class.java).view!!
        assertEquals("房主邀请你上麦啦", told.findViewById<TextView>(R.id.message).text.toString())
        TestApp.await { seat(3).getSeatTag() == "${room.me}" }
        told.findViewById<View>(R.id.sure).performClick()
        TestApp.await { room.shown(BeInvitedMikeDialog::class.java) == null }
    }
}
