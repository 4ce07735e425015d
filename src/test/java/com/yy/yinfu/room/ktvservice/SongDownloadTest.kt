package com.yy.yinfu.room.ktvservice

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.room.stub.SongServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.nano.SongDef
import tv.athena.filetransfer.FileTransferTest

/**
 * A song's accompaniment and original come down from the URLs the song carries, as the demand of
 * a song asks the download centre for them; the download states as the demand reads them.
 */
@RunWith(RobolectricTestRunner::class)
class SongDownloadTest {
    private val downloads get() = RoomDownloadCenter.INSTANCE

    /** What a song's download listener heard: "start", progress values, "success" or "failed". */
    private class Heard(val songId: Long) : ISongDownloadService.IDownloadListener {
        /**
         * Holds both strings and Float progress values, hence Any.
         */
        val events = mutableListOf<Any>()
        val demandedStates = mutableListOf<SongDemandedState.State?>()

        override fun onDownloadStart(songId: Long) {
            events.add("start")
        }

        override fun onDownloadProgress(songId: Long, progress: Float) {
            events.add(progress)
            // The demanded state is sampled at every progress step, so the test can check it stays
            // DOWNLOADING for the whole transfer.
            demandedStates.add(RoomVodCenter.INSTANCE.getSongDemandedState(songId)?.state)
        }

        override fun onDownloadSuccess(songId: Long) {
            events.add("success")
        }

        override fun onDownloadFailed(songId: Long) {
            events.add("failed")
        }

        /**
         * True once the last event is a terminal one. The looper in download runs until then.
         */
        val done get() = events.lastOrNull() == "success" || events.lastOrNull() == "failed"
    }

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FileTransferTest.startFileTransfer()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    private fun song(id: Long): SongDef.SongItem {
        var song: SongDef.SongItem? = null
        RoomVodCenter.INSTANCE.querySongInfo(id, false).subscribe { song = it }
        TestApp.await { song != null }
        return song!!
    }

    private fun download(song: SongDef.SongItem): Heard {
        val heard = Heard(song.id)
        downloads.regDownloadListener(song.id, heard)
        downloads.commitDownload(song)
        // The listener is removed only after the terminal event, so every event of this download
        // is heard.
        FileTransferTest.runMainLooperUntil { heard.done }
        downloads.unRegDownloadListener(song.id, heard)
        return heard
    }

    @Test
    fun filesComeDownWithRisingProgressAndPlayFromLocalFiles() {
        val song = song(1003)
        assertTrue(song.accompany.isNotEmpty() && song.original.isNotEmpty())
        // Before any download the song's files do not count as present and valid.
        assertEquals(false, downloads.isSongFileExitsAndValid(song).blockingFirst())

        val heard = download(song)

        assertEquals("start", heard.events.first())
        assertEquals("success", heard.events.last())
        val progress = heard.events.filterIsInstance<Float>()
        // At least two values, each no smaller than the one before, e.g. 0.2, 0.5, 1.0. The list
        // itself is the failure message.
        assertTrue(progress.toString(), progress.size >= 2 && progress.zipWithNext().all { (a, b) -> a <= b })
        assertTrue(heard.demandedStates.all { it == SongDemandedState.State.DOWNLOADING })
        assertEquals(SongDownloadedState.SUCCESS, downloads.getSongDownloadedState(1003)!!.downloadInfo.status)
        assertEquals(SongDemandedState.State.DOWNLOADSUCC, RoomVodCenter.INSTANCE.getSongDemandedState(1003)!!.state)
        assertTrue(File(downloads.getLocalAccompanyFilePath(song)!!).length() > 0)
        assertTrue(File(downloads.getLocalOriginalFilePath(song)!!).length() > 0)
        assertEquals(true, downloads.isSongFileExitsAndValid(song).blockingFirst())
    }

    @Test
    fun aSongWhoseFilesAreLostFailsAndLeavesNoFile() {
        val song = song(1004)
        // The stub server loses the files, so the download cannot succeed.
        SongServer.dropFiles(1004)

        val heard = download(song)

        // Exactly start then failed: no progress is reported for a failed download.
        assertEquals(listOf<Any>("start", "failed"), heard.events)
        assertEquals(SongDownloadedState.FAILED, downloads.getSongDownloadedState(1004)!!.downloadInfo.status)
        assertEquals(SongDemandedState.State.DOWNLOADFAILED, RoomVodCenter.INSTANCE.getSongDemandedState(1004)!!.state)
        // A failed download leaves no local accompaniment path.
        assertNull(downloads.getLocalAccompanyFilePath(song))
        assertEquals(false, downloads.isSongFileExitsAndValid(song).blockingFirst())
    }
}
