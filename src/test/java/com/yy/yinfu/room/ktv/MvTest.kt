package com.yy.yinfu.room.ktv

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.room.stub.MvServer
import io.reactivex.Observable
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import proto.nano.Mv
import tv.athena.core.axis.Axis

/**
 * The MV of a song the app demanded: prepared, started, paused and resumed by its singer, as the
 * audience sees it (its end and record: SingingScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class MvTest {
    private lateinit var room: KtvRoom
    private val mv get() = RoomMvCenter.INSTANCE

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
     * A null request throws. A request that never emits leaves answer null, so the wait never
     * succeeds.
     */
    private fun <T> await(request: Observable<T>?): T {
        var answer: T? = null
        request!!.subscribe { answer = it }
        TestApp.await { answer != null }
        return answer!!
    }

    /**
     * Null until a MvSongsBroadCast has been heard.
     */
    private fun audienceSees(): Int? = room.member.last("MvSongsBroadCast", Mv.MvSongsBroadCast())?.status

    @Test
    fun singerStartsPausesAndResumesTheirMv() {
        room = KtvRoom(1, ownerIsMe = false)
        assertEquals(0, await(Axis.getService(ISongService::class.java)!!.demandSongReq(room.roomId, 1002)).result)
        // The app's own view: the singer is me and the song is 1002.
        TestApp.await { mv.getMvPlayingInfo() == IRoomMvService.MvPlayingInfo(room.me, 1002, 0, 1) }
        assertEquals(7, audienceSees())

        // Advances the main looper by MvServer.PREPARE_MILLIS so the MV's preparation completes.
        ShadowLooper.idleMainLooper(MvServer.PREPARE_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS)
        TestApp.await { mv.getMvPlayingInfo().status == 2L && audienceSees() == 1 }

        // pasue is the service's own name. Each step changes the status the audience hears.
        assertTrue(await(mv.pasue()))
        TestApp.await { audienceSees() == 4 }
        // The app's own status stays 2 while paused. Only what the audience hears changes.
        assertEquals(2L, mv.getMvPlayingInfo().status)
        assertTrue(await(mv.play()))
        TestApp.await { audienceSees() == 5 }
    }
}
