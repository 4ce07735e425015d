package tv.athena.feedback

import android.content.Intent
import android.os.Looper
import java.io.ByteArrayInputStream
import java.time.Duration
import java.util.zip.ZipInputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.feedback.hide.FeedbackFlushManager
import tv.athena.feedback.hide.logflush.FeedbackEventBroadcastreceiver
import tv.athena.feedback.hide.logupload.LogUploadTask
import tv.athena.filetransfer.FileTransferTest
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessUtil

/**
 * A feedback through IFeedbackService: the logs flushed in every process, zipped and uploaded to
 * the feedback URL, here a loopback server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackServiceTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before any feedback is sent, so the upload goes to the loopback server.
        LogUploadTask.FEEDBACK_POST_NEW_URL = server.url("/userFeedback").toString()
        // The upload runs through the file transfer service, which Robolectric would not bind by
        // itself.
        FileTransferTest.startFileTransfer()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun feedbackUploadsTheZippedLogsToTheFeedbackUrl() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        // A line to find later inside the uploaded zip.
        KLog.i("FeedbackServiceTest", "the song stopped at 1:23")
        var status: String? = null
        val data = FeedbackData.Builder("feedback-app", 42L, "the song stops")
            .setContact("qq 123")
            .setFeedbackStatusListener(object : FeedbackData.FeedbackStatusListener {
                override fun onProgress(value: Int) {}

                override fun onComplete() {
                    status = "complete"
                }

                override fun onFailure(reason: FeedbackData.FeedbackStatusListener.FailReason) {
                    status = reason.name
                }
            }).create()

        Axis.getService(IFeedbackService::class.java)!!.sendNewLogUploadFeedback(data)
        // Runs the main looper until a listener call sets status.
        FileTransferTest.runMainLooperUntil { status != null }

        assertEquals("complete", status)
        val request = server.takeRequest()
        assertEquals("/userFeedback", request.path)
        // ISO-8859-1 keeps each byte as one char, so the zip part can be cut out of the text
        val body = request.body.readString(Charsets.ISO_8859_1)
        assertTrue(body, body.contains("\"appId\":\"feedback-app\"") && body.contains("\"feedback\":\"the song stops\""))
        // The zip starts after the blank line ending the headers of the part whose filename begins
        // with feedback_; + 4 skips "\r\n\r\n".
        val zipStart = body.indexOf("\r\n\r\n", body.indexOf("filename=\"feedback_")) + 4
        // The zip ends where the next boundary line, "\r\n--", begins.
        val zipBytes = body.substring(zipStart, body.indexOf("\r\n--", zipStart)).toByteArray(Charsets.ISO_8859_1)
        // Each entry is read in full when reached, and joinToString puts all the logs into one
        // string.
        val logs = ZipInputStream(ByteArrayInputStream(zipBytes)).use { zip ->
            generateSequence { zip.nextEntry }.joinToString { zip.readBytes().toString(Charsets.UTF_8) }
        }
        assertTrue(logs, logs.contains("I/FeedbackServiceTest: the song stopped at 1:23"))
    }

    @Test
    fun theLogsWaitForAProcessThatAnsweredUntilItHasFlushed() {
        val app = RuntimeEnvironment.getApplication()
        // Registered so that the broadcasts below reach the flush manager.
        FeedbackFlushManager.registerReceiver(app)
        var flushed = false
        FeedbackFlushManager.flushLog(app) { flushed = true }
        // The replies carry this task id so they are matched to this flush.
        val taskId = FeedbackFlushManager.currentFlushLogTask()!!.taskId
        // Fakes a reply sent from the filetransfer process, naming the current process as the
        // origin.
        fun fromOtherProcess(action: String) = Intent(action)
            .putExtra(FeedbackEventBroadcastreceiver.EXTRA_SEND_PROCESS, "com.yy.yinfu:filetransfer")
            .putExtra(FeedbackEventBroadcastreceiver.EXTRA_ORIGIN_PROCESS, ProcessUtil.currentProcessName())
            .putExtra(FeedbackEventBroadcastreceiver.EXTRA_FLUSH_TASK_ID, taskId)

        app.sendBroadcast(fromOtherProcess(FeedbackEventBroadcastreceiver.FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION))
        // 20 × 100 ms = 2 s of looper time. A process that answered start is still waited for, so
        // nothing may flush yet.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertFalse(flushed)

        // The end of that process's flush lets the waiting flush complete.
        app.sendBroadcast(fromOtherProcess(FeedbackEventBroadcastreceiver.FEEDBACK_END_FLUSH_LOG_ACTION))
        FileTransferTest.runMainLooperUntil { flushed }
        assertTrue(flushed)
    }
}
