package tv.athena.filetransfer

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.io.File
import java.nio.file.Files
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.MultipartFile
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.service.FileTransferProcess

/**
 * Uploads and downloads through IFileTransferService, its Messenger and the file transfer
 * service, against a loopback server.
 */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {

    companion object {
        /**
         * Robolectric binds no service by itself: the real file transfer service is built and its
         * binder handed to bindService.
         */
        fun startFileTransfer() {
            val app = RuntimeEnvironment.getApplication()
            // Built and created as the system would; its onBind binder is what bindService then
            // hands out.
            val process = Robolectric.buildService(FileTransferProcess::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, FileTransferProcess::class.java), process.onBind(Intent()))
        }

        /**
         * Runs the main looper, with its clock, until done or 10 s have passed.
         */
        fun runMainLooperUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                // idleFor moves the looper clock 100 ms, so delayed posts run too. The sleep gives
                // the transfer threads time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }
    }

    class Transfer : IFileTransferCallback {
        /**
         * Stays -1 until the first progress callback.
         */
        var progress = -1
        var result: String? = null
        var failure: String? = null

        override fun onProgress(progress: Int) {
            this.progress = progress
        }

        override fun onSuccess(result: String) {
            this.result = result
        }

        override fun onFailure(errorMsg: String) {
            failure = errorMsg
        }

        override fun onCanceled() {}

        override fun onPaused() {}
    }

    private val server = MockWebServer()
    private lateinit var service: IFileTransferService

    @Before
    fun setUp() {
        server.start()
        startFileTransfer()
        service = Axis.getService(IFileTransferService::class.java)!!
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun uploadSendsTheFileAsAMultipartPartAndHearsTheAnswer() {
        server.enqueue(MockResponse().setBody("saved"))
        val file = File.createTempFile("song", ".m4a").apply { writeText("la la la") }
        val transfer = Transfer()

        // One file part named "file", plus the form field uid=7.
        service.upload(UploadInfo(server.url("/upload").toString(),
            listOf(MultipartFile(file.path, "song.m4a", "audio/mp4", "file")), hashMapOf("uid" to "7"), null), transfer)
        runMainLooperUntil { transfer.result != null || transfer.failure != null }

        assertEquals("saved", transfer.result)
        assertEquals(100, transfer.progress)
        val body = server.takeRequest().body.readUtf8()
        // Content-Length 8 is the length of "la la la".
        assertTrue(body, body.contains("name=\"file\"; filename=\"song.m4a\"\r\nContent-Type: audio/mp4\r\nContent-Length: 8\r\n\r\nla la la"))
        // The form field goes as its own part: "7" is 1 byte.
        assertTrue(body, body.contains("name=\"uid\"\r\nContent-Length: 1\r\n\r\n7"))
    }

    @Test
    fun downloadSavesTheServedBytesUnderTheFileName() {
        // 5000 bytes counting 0..255 and wrapping, so a shifted or lost chunk shows in the
        // comparison.
        val bytes = ByteArray(5000) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        val dir = Files.createTempDirectory("download").toFile()
        val transfer = Transfer()

        service.download(DownloadInfo(server.url("/song.mp3").toString(), dir.path, "song.mp3"), transfer)
        runMainLooperUntil { transfer.result != null || transfer.failure != null }

        val file = File(dir, "song.mp3")
        // A successful download reports the saved file's path as its result.
        assertEquals(file.path, transfer.result)
        assertEquals(100, transfer.progress)
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun aDownloadCutOffMidwayFailsAndLeavesNoFileUnderItsName() {
        // 100,000 bytes, with the connection dropped during the body, so the download fails
        // partway.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(100_000)))
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        val dir = Files.createTempDirectory("download").toFile()
        val transfer = Transfer()

        service.download(DownloadInfo(server.url("/song.mp3").toString(), dir.path, "song.mp3"), transfer)
        runMainLooperUntil { transfer.result != null || transfer.failure != null }
        // A further 200 ms, so work after the failure callback is done before the file is checked.
        Thread.sleep(200)

        assertNotNull(transfer.failure)
        // No partial file is left under the target name.
        assertFalse(File(dir, "song.mp3").exists())
    }
}
