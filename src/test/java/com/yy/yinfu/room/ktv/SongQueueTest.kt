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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.FileTransferTest

/** The demand limit of a room's song queue: a user's sixth song is refused, and the demand says why. */
@RunWith(RobolectricTestRunner::class)
class SongQueueTest {
    private lateinit var room: KtvRoom
    /**
     * Read through Axis on every use, so each access gets whatever service is registered at that
     * moment.
     */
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

    /**
     * Returns the first value the request emits and waits until one arrives. A null request fails
     * at once, and a request that never emits is never answered.
     */
    private fun <T> await(request: Observable<T>?): T {
        var answer: T? = null
        request!!.subscribe { answer = it }
        TestApp.await { answer != null }
        return answer!!
    }

    @Test
    fun aSixthSongOfAUserIsRefused() {
        room = KtvRoom(1, ownerIsMe = false)
        vod.regDemendedAllSongListener(listener)
        // Five demands, ids 1001 to 1005, each must be answered with result 0. The sixth below
        // then meets the limit.
        for (id in 1001L..1005L) {
            assertEquals(0, await(songs.demandSongReq(room.roomId, id)).result)
        }
        // Waits until the selected list is full, so the sixth demand meets the limit itself and
        // not a list that is still filling.
        TestApp.await { vod.getMySelectedSongList().size == vod.getMaxSongSize() }

        vod.commitDemandSong(1006)
        // Download states are passed over: the loop stops at the first other state, which is how
        // the refusal shows.
        FileTransferTest.runMainLooperUntil { states.any { it.state != SongDemandedState.State.DOWNLOADING && it.state != SongDemandedState.State.DOWNLOADSUCC } }
        assertEquals(SongDemandedState.State.FAILED_CODE_1001, states.last().state)
    }
}
