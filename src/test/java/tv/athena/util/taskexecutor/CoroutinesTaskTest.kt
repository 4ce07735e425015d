package tv.athena.util.taskexecutor

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoroutinesTaskTest {

    @Test
    fun workRunsInTheBackgroundAndItsResultOrErrorComesBackOnTheMainThread() {
        val main = Thread.currentThread()
        var worker: Thread? = null
        var resultThread: Thread? = null
        var error: Throwable? = null
        var errorThread: Thread? = null

        CoroutinesTask { Thread.currentThread() }
            .onResponse { worker = it; resultThread = Thread.currentThread() }
            .run()
        CoroutinesTask<String> { throw IllegalStateException("no cache") }
            .onError { error = it; errorThread = Thread.currentThread() }
            .run()
        // Both results are posted to the paused main looper, so it is idled until both arrive.
        // After 5 seconds the asserts fail on the nulls.
        val deadline = System.currentTimeMillis() + 5000
        while ((resultThread == null || errorThread == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The block returns its own thread, so this is the thread that did the work.
        assertNotEquals(main, worker)
        assertEquals(main, resultThread)
        assertTrue(error is IllegalStateException)
        assertEquals(main, errorThread)
    }
}
