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
import tv.athena.core.axis.Axis
import tv.athena.crash.api.ICrashService
import tv.athena.util.AppContext

@RunWith(RobolectricTestRunner::class)
class CrashServiceTest {

    @Test
    fun uncaughtExceptionIsRecordedItsTimeKeptAndPassedOn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app, true)
        val passedOn = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
        Axis.getService(ICrashService::class.java)!!.start("crash-app", "guid-1")

        val worker = Thread({ throw IllegalStateException("boom") }, "worker")
        worker.start()
        worker.join()
        // The handler that was there before still gets the exception, so the process ends as it would.
        assertEquals("boom", passedOn.single().message)

        val records = File(ReportUtils.getDumpDirectory()).listFiles { f -> f.name.endsWith(".dmp") }!!
        assertEquals(1, records.size)
        val record = records[0].readText()
        assertTrue(record, record.contains("IllegalStateException: boom"))
        assertTrue(record, record.contains("thread: worker"))
        assertTrue(record, record.contains("\"appId\":\"crash-app\""))
        val stamps = app.getSharedPreferences("CrashPref", Context.MODE_PRIVATE).getString("crash_time_info", "")!!
        assertEquals(1, stamps.split(",").size)
    }
}
