package tv.athena.crash

import android.content.Context
import com.yy.sdk.crashreport.ReportUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashServiceTest {

    /** Crash reports as the app's start starts them (ICrashService.start with the app id of the build type). */
    @Test
    fun uncaughtExceptionIsRecordedAndItsTimeKept() {
        val app = RuntimeEnvironment.getApplication()

        // The exception is thrown on a worker thread so the test thread survives; join returns
        // once the worker has died.
        val worker = Thread({ throw IllegalStateException("boom") }, "worker")
        worker.start()
        worker.join()

        // Exactly one .dmp file is expected for this one crash.
        val records = File(ReportUtils.getDumpDirectory()).listFiles { f -> f.name.endsWith(".dmp") }!!
        assertEquals(1, records.size)
        val record = records[0].readText()
        assertTrue(record, record.contains("IllegalStateException: boom"))
        assertTrue(record, record.contains("thread: worker"))
        assertTrue(record, record.contains("\"appId\":\"1454807250\""))
        // crash_time_info keeps times comma-separated; one crash gives one entry.
        val stamps = app.getSharedPreferences("CrashPref", Context.MODE_PRIVATE).getString("crash_time_info", "")!!
        assertEquals(1, stamps.split(",").size)
    }
}
