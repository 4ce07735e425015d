package com.yy.yinfu.room.ktv

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.biz.roommike.vm.HostMikeSeatMgrViewModel
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import proto.nano.MikeCli

/** The mic seats of a multi-mic room, as the app takes and leaves them and a second member sees them. */
@RunWith(RobolectricTestRunner::class)
class MikeSeatTest {
    private lateinit var room: KtvRoom
    private val seats get() = RoomMikeCenter.INSTANCE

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

    private fun <T> await(request: io.reactivex.Observable<T>): T {
        var answer: T? = null
        request.subscribe { answer = it }
        TestApp.await { answer != null }
        return answer!!
    }

    private fun seatsSeenByOther(): List<Long> =
        room.member.last("MikeListNotify", MikeCli.MikeListNotify())!!.mikes.map { it.data.uid }

    @Test
    fun seatUpAndDownAsBothMembersSeeIt() {
        room = KtvRoom(2, ownerIsMe = false)
        assertTrue(await(seats.gainMike(1)))
        TestApp.await { seats.isInSeat() }
        assertEquals(listOf(0L, room.me, 0L, 0L), seatsSeenByOther())

        assertTrue(await(seats.quiteMyMike()))
        TestApp.await { !seats.isInSeat() }
        assertEquals(listOf(0L, 0L, 0L, 0L), seatsSeenByOther())
    }

    @Test
    fun ownerLocksASeatThatNobodyTakesThenFreesIt() {
        room = KtvRoom(2, ownerIsMe = true)
        val manager = HostMikeSeatMgrViewModel(RuntimeEnvironment.getApplication())
        manager.doLockOrUnlockSeat(2)
        TestApp.await { manager.isCurLockStat(2) }
        val take = MikeCli.GainMikeReq().apply { rid = room.roomId; pos = 2 }
        assertEquals(2, room.member.call("svc_yf_mike", "GainMikeReq", take, MikeCli.GainMikeRsp()).result)

        manager.doLockOrUnlockSeat(2)
        TestApp.await { !manager.isCurLockStat(2) }
        assertEquals(0, room.member.call("svc_yf_mike", "GainMikeReq", take, MikeCli.GainMikeRsp()).result)
        TestApp.await { seats.findSeatByPosition(2)?.data?.uid == room.other }
    }

    @Test
    fun onlyTheOwnerInvitesAndTheInvitedUserIsPutOnTheSeat() {
        room = KtvRoom(2, ownerIsMe = false)
        assertFalse(seats.isInSeat())
        assertEquals(1, await(seats.inviteMike(room.other, 0)!!))
        val invite = MikeCli.InviteMikeReq().apply { rid = room.roomId; uid = room.me; pos = 3 }
        assertEquals(0, room.member.call("svc_yf_mike", "InviteMikeReq", invite, MikeCli.InviteMikeRsp()).result)

        TestApp.await { seats.findSeatByUid(room.me)?.data?.pos == 3 }
        assertEquals(room.me, seatsSeenByOther()[3])
    }
}
