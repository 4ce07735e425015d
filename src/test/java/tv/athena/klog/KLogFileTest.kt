package tv.athena.klog

import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.hide.impl.LogConfig

/**
 * KLog lines reach the log files of the ILogService that Axis starts. The service and its writer
 * live as long as the process, so the tests read the files where the service reports them.
 */
@RunWith(RobolectricTestRunner::class)
class KLogFileTest {

    private lateinit var service: ILogService

    @Before
    fun startLogService() {
        // Axis starts the service once per process; later tests get the same running instance.
        service = Axis.getService(ILogService::class.java)!!
    }

    @Test
    fun aLineLandsInTheLogFileUnderKLog() {
        // Formatted with %d, so 42 appears in the written line.
        KLog.info("KLogFileTest", "room %d joined", 42)
        // With no arguments, the '%' is written as it stands.
        KLog.w("KLogFileTest", "volume 100%")
        // Flushed so the lines are in the file before it is read.
        service.flush()

        // Takes the first plain .txt, skipping rotated .zip files.
        val file = service.fileLogList().first { it.name.endsWith(".txt") }
        assertEquals("KLog", file.parentFile!!.name)
        val text = file.readText()
        assertTrue(text, text.contains("I/KLogFileTest: room 42 joined"))
        assertTrue(text, text.contains("W/KLogFileTest: volume 100%"))
    }

    @Test
    fun aFullFileIsZippedAndANewOneStarted() {
        // With a 300-byte limit eight lines overflow a file. The 4 × 1024 × 1024 = 4194304-byte
        // size is put back in finally, since the writer outlives this test.
        LogConfig.singleLogMaxSize(300)
        try {
            repeat(8) { KLog.info("KLogFileTest", "line $it of a file that soon is full") }
            service.flush()
        } finally {
            LogConfig.singleLogMaxSize(4 * 1024 * 1024)
        }

        val files = service.fileLogList()
        val zip = files.first { it.name.endsWith(".zip") }
        ZipFile(zip).use { assertTrue(it.entries().nextElement().name.endsWith(".txt")) }
        // The later lines went to a fresh .txt started after the zip.
        assertTrue(files.any { it.name.endsWith(".txt") && it.readText().contains("line 7 of a file") })
    }
}
