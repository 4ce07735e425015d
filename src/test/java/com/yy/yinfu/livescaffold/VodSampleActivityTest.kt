package com.yy.yinfu.livescaffold

import android.app.Activity
import android.os.Looper
import com.yy.yinfu.TestApp
import com.yy.yinfu.livescaffold.api.IScaffoldService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VodSampleActivityTest {

    @Test
    fun toTestOpensTheSampleWhichPlaysAServedVideoToItsEnd() {
        val api = TestApp.serve()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // toTest starts the sample screen from the given activity.
        Axis.getService(IScaffoldService::class.java)!!.toTest(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VodSampleActivity::class.java.name, started.component!!.className)

        val sample = Robolectric.buildActivity(VodSampleActivity::class.java, started).setup().get()
        // The served MV is 4000 ms long.
        sample.url.setText(api.url("song/1001/mv.wav"))
        sample.play.performClick()
        TestApp.await { sample.state.text.startsWith("Playing") }
        // prepared: its length known
        assertEquals("Playing 0/4000", sample.state.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // The label shows position/length in ms.
        assertEquals("Playing 2000/4000", sample.state.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // At the end the position shown goes back to 0.
        assertEquals("Ended 0/4000", sample.state.text.toString())
    }
}
