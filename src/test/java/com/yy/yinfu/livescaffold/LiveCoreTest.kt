package com.yy.yinfu.livescaffold

import android.os.Looper
import android.util.Base64
import android.view.TextureView
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.livescaffold.sync.SyncData
import com.yy.yinfu.livescaffold.sync.SyncExecutor
import com.yy.yinfu.room.ktv.KtvRoom
import com.yy.yylivesdk4cloud.stub.MediaServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import proto.nano.MikeDef
import tv.athena.core.axis.Axis
import java.io.File
import java.time.Duration

/** The room's live core (IScaffoldService.core) as the room's code calls it, against the live SDK's stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LiveCoreTest {
    /**
     * Looked up on each use, so every test gets the core currently registered.
     */
    private val core get() = Axis.getService(IScaffoldService::class.java)!!.core
    private val progress = mutableListOf<Pair<Long, Long>>()
    private val volumes = mutableListOf<List<LiveCore.Speaker>>()
    private var ends = 0
    private val listener = object : LiveCore.LiveCoreListener {
        override fun onSpeakerStatus(progress: Long, length: Long) {
            this@LiveCoreTest.progress.add(progress to length)
        }

        override fun onSpeakerVolumes(speakers: MutableList<LiveCore.Speaker>, totalVolume: Int) {
            volumes.add(speakers.toList())
        }

        override fun onPlayEnd() {
            ends++
        }
    }

    @Before
    fun setUp() {
        // Leaves any channel an earlier test left joined.
        core.leaveChannel()
        // the room's sound as a start has it: the works page (WorksTest) mutes it, and only the room's MV area unmutes it
        core.mute(false, null)
        core.registerLiveCoreListener(listener)
        // The looper reset between tests clears the sync executor's timer, which runs from the core's
        // first use on: it is started again, as that first use does.
        val sync = ReflectionHelpers.getField<SyncExecutor>(LiveWorker, "mSync")
        // Reading mHandler throws until the executor has created it, so the read is retried.
        TestApp.await { runCatching { sync.mHandler }.isSuccess }
        // Checked first, so one timer loop runs and never two.
        if (!sync.mHandler.hasMessages(1)) sync.mHandler.sendEmptyMessage(1)
    }

    @After
    fun tearDown() {
        core.unregisterLiveCoreListener(listener)
        core.leaveChannel()
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A silent mono 8 kHz 8-bit WAV file of ms. */
    private fun wav(name: String, ms: Int): String {
        // 8000 one-byte samples a second are 8 bytes per ms; 3000 ms gives 24000 bytes.
        val data = ms * 8
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + data: the 44-byte header less its first 8. Format: PCM, 1 channel,
        // 8000 Hz, 8000 bytes/s, 1-byte blocks, 8 bits.
        header.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(data)
        // 0x80 is the midpoint of unsigned 8-bit samples, that is, silence.
        file.writeBytes(header.array() + ByteArray(data) { 0x80.toByte() })
        return file.path
    }

    /** The song as the directors start it for its singer: on the mic, the files prepared, played. */
    private fun sing(singer: Long) {
        core.whoAmI = 1
        core.currentLeadSingerUid = singer
        // Lengths of 3000 and 4000 ms tell from progress which track is playing.
        core.prepare("", wav("accompany.wav", 3000), wav("original.wav", 4000))
        core.play()
        TestApp.idle()
    }

    @Test
    fun enteringARoomJoinsItsMediaRoomWithTheMicTicketAndLeavingLeavesIt() {
        TestApp.serve()
        TestApp.restart()
        val room = KtvRoom(1, ownerIsMe = true)

        TestApp.await { core.isChannelJoined }
        val member = MediaServer.get().members(room.roomId.toString()).single()
        assertEquals(room.me, member.uid)
        // the mic ticket that the room's mic service hands out on entering: this room's, for this user
        val ticket = MessageNano.mergeFrom(MikeDef.CustomizedToken(), Base64.decode(member.token, Base64.URL_SAFE))
        assertEquals(room.roomId to room.me, ticket.rid to ticket.uid)
        core.renewToken("ticket-2".toByteArray())
        // The renewed ticket replaces the one the member holds on the server.
        assertArrayEquals("ticket-2".toByteArray(), member.token)

        room.leave()
        ServiceChannelTest.endChannel()
        assertFalse(core.isChannelJoined)
        assertTrue(MediaServer.get().members(room.roomId.toString()).isEmpty())
    }

    @Test
    fun accompanimentPlaysSwitchesTrackPausesResumesAndEnds() {
        sing(42)
        idleFor(1000)
        assertEquals(1000L to 3000L, progress.last())
        assertTrue(core.isPlaying)

        // Switching tracks keeps the position: 2000 of the original's 4000.
        core.isOriginalBackgroundAudio = true
        idleFor(1000)
        assertEquals(2000L to 4000L, progress.last())

        core.pause()
        TestApp.idle()
        assertFalse(core.isPlaying)
        idleFor(5000)
        // Paused, progress stays at 2000 through five seconds.
        assertEquals(2000L to 4000L, progress.last())
        assertEquals(0, ends)

        core.play()
        idleFor(1000)
        // Each track reports its own end: the 3000 ms accompaniment after one more second, the
        // 4000 ms original after two.
        assertEquals(1, ends)
        idleFor(1000)
        assertEquals(2, ends)
        assertFalse(core.isPlaying)
    }

    @Test
    fun singersVolumeAndSyncDataReachASecondEngineInTheRoom() {
        core.joinChannel("1002", 42, "ticket".toByteArray())
        val second = MediaServer.get().join("1002", 43, "ticket".toByteArray())
        // 30 here plus the file volume of 50 gives the 80 heard.
        core.micVolume = 30
        sing(42)

        idleFor(2000)
        // the voice mixed with the accompaniment (fileVolume 50)
        assertEquals(mapOf(42L to 80), second.heard())
        // the sender's thread sends each wall-clock second: one sent before the clock moved carries no progress yet
        TestApp.await { second.received.isNotEmpty() && SyncData(second.received.last()).mediaProgress > 0 }
        val sync = SyncData(second.received.last())
        assertTrue(sync.isPlaying)
        assertEquals(3000L, sync.mediaLength)
        // Sent within two seconds of play starting, so its position is at most 2000.
        assertTrue(sync.mediaProgress in 1..2000)
    }

    @Test
    fun leadSingersVolumeAndSyncDataReachTheListeners() {
        core.joinChannel("1003", 42, "ticket".toByteArray())
        // Set before the singer joins, so his stream counts as the lead singer's.
        core.currentLeadSingerUid = 43
        val singer = MediaServer.get().join("1003", 43, "ticket".toByteArray())
        singer.publish(60)
        idleFor(500)
        // The position 10000 of 180000, stamped with the singer's own cpt() when it is sent.
        singer.send(SyncData.buildBytes(true, singer.cpt(), 10000, 180000, false))

        idleFor(1000)
        TestApp.await { volumes.isNotEmpty() && progress.isNotEmpty() }
        assertEquals(listOf("43" to 60), volumes.last().map { it.uid to it.volume })
        // the lead singer's position when the data was sent, and how far his stream has played since
        assertTrue(progress.last().first in 10000L..11500L)
        assertEquals(180000L, progress.last().second)
    }

    @Test
    fun onlyTheHeardTrackFollowsTheFileVolume() {
        core.joinChannel("1004", 42, "ticket".toByteArray())
        val second = MediaServer.get().join("1004", 43, "ticket".toByteArray())
        sing(42)
        // Mic off, so what is heard is the file volume alone.
        core.isMicEnable = false
        core.fileVolume = 30
        TestApp.idle()
        assertEquals(30, second.heard()[42L])

        core.isOriginalBackgroundAudio = true
        // The file volume follows the track that is heard, and a switch back keeps it at 70.
        core.fileVolume = 70
        TestApp.idle()
        assertEquals(70, second.heard()[42L])
        core.isOriginalBackgroundAudio = false
        TestApp.idle()
        assertEquals(70, second.heard()[42L])
    }

    @Test
    fun mvPlaysInTheMediaAreasVideoViewWithTheSong() {
        val api = TestApp.serve()
        val states = mutableListOf<String>()
        val video = object : LiveCore.VideoPlayerListener {
            override fun onIdle() { states.add("idle") }
            override fun onPlaying() { states.add("playing") }
        }
        val view = TextureView(RuntimeEnvironment.getApplication())
        core.registerVideoPlayerListener(video)
        core.provideVideoView(view)
        core.whoAmI = 1
        core.prepare(api.url("song/1001/mv.wav"), wav("accompany.wav", 3000), wav("original.wav", 4000))
        core.play()

        TestApp.await { "playing" in states }
        // The exact list, so an extra or missing report fails.
        assertEquals(listOf("idle", "playing", "playing"), states)
        // The MV is 4000 ms long; after it the player reports idle.
        idleFor(4000)
        assertEquals("idle", states.last())
        // Unregistered so later tests get no calls from this view.
        core.unregisterVideoPlayerListener(video)
        core.removeVideoView(view)
    }
}
