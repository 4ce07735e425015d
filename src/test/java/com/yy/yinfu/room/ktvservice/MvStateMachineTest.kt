package com.yy.yinfu.room.ktvservice

import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.RoomServiceMgr
import com.yy.yinfu.room.ktv.KtvRoom
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.nano.Messagenotice.SrvMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.nano.Mv
import tv.athena.core.axis.Axis

/**
 * The room's MV as RoomMvCenter follows it from svc_yf_mv's pushes: the room's status broadcasts
 * and the singer's unicasts, the listeners they reach and the playing info they leave.
 */
@RunWith(RobolectricTestRunner::class)
class MvStateMachineTest {
    private val room = 7001L
    private val calls = mutableListOf<String>()
    private val listener = object : IRoomMvService.OnMvStatusChangeListener {
        override fun onMyPrepare(songId: Long) { calls.add("myPrepare $songId") }
        override fun onMvPrepare(uid: Long, songId: Long) { calls.add("prepare $uid $songId") }
        override fun onMvStarted(uid: Long, songId: Long, sessionId: String, ts: Long) { calls.add("started $uid $songId '$sessionId' $ts") }
        override fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) { calls.add("myEnd $uid $songId $recordId") }
        override fun onMvEnd(uid: Long, songId: Long, flowerNum: Long) { calls.add("end $uid $songId $flowerNum") }
        override fun onMvSwitch(uid: Long, songId: Long) { calls.add("switch $uid $songId") }
    }
    private var me = 0L

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        // The uid that login returns is the one the unicasts go to and the one the broadcasts
        // below name as the singer.
        me = TestApp.login("13800001201")
        RoomServiceMgr.onInit()
        Axis.getService(ITransmitService::class.java)!!.joinRoom(room)
        RoomMvCenter.INSTANCE.regMvStateChangeListener(listener)
        // Lets the join and the registration run through before the first push.
        TestApp.idle()
    }

    @After
    fun tearDown() {
        RoomServiceMgr.onDestroy()
        Axis.getService(ITransmitService::class.java)!!.leaveRoom()
        KtvRoom.logout()
        ServiceChannelTest.endChannel()
    }

    /**
     * The message is wrapped in an SrvMessage whose functionName picks the handler. The looper is
     * idled afterwards, so its effects are in place before the next line.
     */
    private fun push(function: String, message: MessageNano, toMe: Boolean) {
        val body = MessageNano.toByteArray(SrvMessage().apply { functionName = function; data = MessageNano.toByteArray(message) })
        if (toMe) {
            ServiceServer.get().unicast(me, "svc_yf_mv", "YFUniCast", "", body)
        } else {
            // The same body goes out once under each group type. Each status still shows up only
            // once in the asserted calls.
            for (type in longArrayOf(2147483687L, 2147483688L)) {
                ServiceServer.get().broadcast(type, room, "svc_yf_mv", "YFBroadCast", "", body)
            }
        }
        TestApp.idle()
    }

    /**
     * Defaults: no flowers and a ts of 0.
     */
    private fun status(status: Int, uid: Long, song: Long, flowers: Long = 0, ts: Long = 0) {
        push("MvSongsBroadCast", Mv.MvSongsBroadCast().apply { this.status = status; id = song; this.uid = uid; flowerNum = flowers; this.ts = ts }, false)
    }

    private fun toSinger(status: Int, song: Long, session: String, record: Long) {
        push("MvSongsUniCast", Mv.MvSongsUniCast().apply { this.status = status; id = song; uid = me; sessionId = session; recordId = record }, true)
    }

    private fun info() = RoomMvCenter.INSTANCE.getMvPlayingInfo()

    @Test
    fun audienceSeesPrepareStartPauseResumeAndEndOfAnotherSinger() {
        // Broadcast codes as the calls below show them: 7 gives prepare, 1 started, 2 end and 3
        // switch. Codes 4 and 5 add no call, and 4 leaves the info's status at 2.
        status(7, 42, 1001)
        assertEquals(IRoomMvService.MvPlayingInfo(42, 1001, 0, 1), info())
        status(1, 42, 1001, ts = 900)
        status(4, 42, 1001)
        assertEquals(2L, info().status)
        status(5, 42, 1001)
        status(2, 42, 1001, flowers = 3)
        assertEquals(listOf("prepare 42 1001", "started 42 1001 '' 900", "end 42 1001 3"), calls)
        // An end clears the uid and song from the playing info.
        assertEquals(IRoomMvService.MvPlayingInfo(0, 0, 0, 3), info())
        status(7, 43, 1002)
        status(3, 43, 1002)
        assertEquals("switch 43 1002", calls.last())
    }

    @Test
    fun singerHearsTheirOwnPrepareAndRecordWithTheSessionTheirPrepareGave() {
        status(7, me, 1003)
        toSinger(7, 1003, "s-1", 0)
        status(1, me, 1003, ts = 500)
        status(2, me, 1003)
        toSinger(2, 1003, "s-1", 77)
        assertEquals(listOf("prepare $me 1003", "myPrepare 1003", "started $me 1003 's-1' 500",
            "end $me 1003 0", "myEnd $me 1003 77"), calls)
    }
}
