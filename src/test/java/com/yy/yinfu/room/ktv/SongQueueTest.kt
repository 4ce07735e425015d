package com.yy.yinfu.room.ktv

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.ktvservice.IRoomVodService
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.room.song.ISongService
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.nano.SongCli
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.FileTransferTest

/** Songs picked in a room: the hot list and the search, the demand with its download, the queue both members see. */
@RunWith(RobolectricTestRunner::class)
class SongQueueTest {
    private lateinit var room: KtvRoom
    private val songs get() = Axis.getService(ISongService::class.java)!!
    private val vod get() = RoomVodCenter.INSTANCE
    private val states = mutableListOf<SongDemandedState>()
    private val listener = object : IRoomVodService.IDemandedSongListener {
        override fun onUpdateState(state: SongDemandedState) {
            states.add(state)
        }
    }

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FileTransferTest.startFileTransfer()
    }

    @After
    fun tearDown() {
        vod.unRegDemendedAllSongListener(listener)
        room.leave()
        ServiceChannelTest.endChannel()
    }

    private fun <T> await(request: Observable<T>?): T {
        var answer: T? = null
        request!!.subscribe { answer = it }
        TestApp.await { answer != null }
        return answer!!
    }

    private fun queueSeenByOther(): List<Long> {
        val list = SongCli.GetSongListReq().apply { rid = room.roomId }
        return room.member.call("svc_yf_mike", "GetSongListReq", list, SongCli.GetSongListRsp()).songs.map { it.songInfo.id }
    }

    /** Demands songId as the song pickers do, and waits for the demand's last state. */
    private fun demand(songId: Long): SongDemandedState.State {
        states.clear()
        vod.commitDemandSong(songId)
        FileTransferTest.runMainLooperUntil { states.any { it.state != SongDemandedState.State.DOWNLOADING && it.state != SongDemandedState.State.DOWNLOADSUCC } }
        return states.last().state
    }

    @Test
    fun aHotSongDemandedComesDownAndAppearsInBothQueues() {
        room = KtvRoom(1, ownerIsMe = false)
        vod.regDemendedAllSongListener(listener)
        val hot = await(songs.getHotSongReq(room.roomId)).songs
        assertEquals(10, hot.size)
        assertTrue(hot.toList().zipWithNext().all { (a, b) -> a.cnt >= b.cnt })

        assertEquals(SongDemandedState.State.DONE, demand(hot[0].id))

        assertTrue(states.map { it.state }.containsAll(listOf(SongDemandedState.State.DOWNLOADING, SongDemandedState.State.DOWNLOADSUCC)))
        TestApp.await { vod.getSelectedSongList().map { it.songInfo.id } == listOf(hot[0].id) }
        assertEquals(listOf(hot[0].id), queueSeenByOther())
        assertEquals(hot[0].id, room.member.last("SongListNotify", SongCli.SongListNotify())!!.sid)
    }

    @Test
    fun searchFindsByNameOrSingerAndAnEmptyKeywordFindsNothing() {
        room = KtvRoom(1, ownerIsMe = false)
        val bySinger = await(songs.searchSongReq("林小雨", 0, 0))
        assertEquals(listOf("月光小路", "春天的信"), bySinger.songs.map { it.name })
        assertEquals(listOf("夏夜星河"), await(songs.searchSongReq("星河", 0, 0)).songs.map { it.name })
        assertEquals(0, await(songs.searchSongReq("", 0, 0)).songs.size)
    }

    @Test
    fun ownerTopsAndDeletesSongsOfTheQueue() {
        room = KtvRoom(1, ownerIsMe = true)
        for (id in longArrayOf(1001, 1002, 1003)) {
            val req = SongCli.DemandSongReq().apply { rid = room.roomId; sid = id }
            assertEquals(0, room.member.call("svc_yf_mike", "DemandSongReq", req, SongCli.DemandSongRsp()).result)
        }
        TestApp.await { vod.getSelectedSongList().size == 3 }

        assertEquals(0, await(songs.setSongTopReq(room.roomId, 1003, 2)).result)
        TestApp.await { vod.getSelectedSongList().map { it.songInfo.id } == listOf(1001L, 1003L, 1002L) }
        assertTrue(await(vod.delSong(1003, room.other, 1)))
        TestApp.await { vod.getSelectedSongList().map { it.songInfo.id } == listOf(1001L, 1002L) }
        assertEquals(listOf(1001L, 1002L), queueSeenByOther())
    }

    @Test
    fun aSixthSongOfAUserIsRefused() {
        room = KtvRoom(1, ownerIsMe = false)
        vod.regDemendedAllSongListener(listener)
        for (id in 1001L..1005L) {
            assertEquals(0, await(songs.demandSongReq(room.roomId, id)).result)
        }
        TestApp.await { vod.getMySelectedSongList().size == vod.getMaxSongSize() }

        assertEquals(SongDemandedState.State.FAILED_CODE_1001, demand(1006))
    }
}
