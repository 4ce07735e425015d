package tv.athena.config

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import java.io.File
import java.io.ObjectInputStream
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSystemClock
import tv.athena.config.http.ConfigService
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.ConfigMgr
import tv.athena.config.manager.data.ConfigResponse
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.config.manager.trigger.RefreshConfigReceiver
import tv.athena.util.StorageDirs

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    /** Answers each request with the configs of its bssCode; greeting is what it holds now. */
    private var greeting = "hello"

    /** The config of the app's bssCode, as the app's start starts it (AppConfig.init). */
    @Test
    fun valueIsFetchedCachedAndItsChangeCalledBack() {
        val server = MockWebServer()
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The answer echoes the requested bssCode, so this one server serves every
                // provider.
                val bssCode = request.requestUrl.queryParameter("bssCode")
                return MockResponse().setBody("{\"result\":0,\"bssCode\":\"$bssCode\",\"bssVersion\":1,\"configs\":{\"greeting\":\"$greeting\"}}")
            }
        })
        server.start()
        // Set before the first refresh, so every fetch reaches the loopback server.
        System.setProperty(ConfigService.URL_PROPERTY, server.url("/config").toString())
        val changes = ArrayList<String>()
        AppConfig.registerKeyChanged("greeting", object : ConfigKeyChangedCallBack {
            // Records every delivered value in order; the waits check the last one.
            override fun keyChanged(valuse: String) {
                changes.add(valuse)
            }
        })

        // A refresh runs at most once a minute, counted from the device's start.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        // The alarm is set to go off at once: the system fires it.
        waitFor { alarms().peekNextScheduledAlarm() != null }
        // Firing the alarm starts the first fetch.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm())
        // (providers of the earlier tests' starts in this process answer and call back too)
        waitFor { changes.lastOrNull() == "hello" }
        assertEquals("hello", AppConfig.getString("greeting", ""))
        // takeRequest gives the first request, which is the app's own bssCode.
        assertEquals("yinfu-kge", server.takeRequest().requestUrl.queryParameter("bssCode"))

        // The dispatcher reads greeting at each request, so the next fetch returns the new value.
        greeting = "hi"
        refresh()
        waitFor { changes.lastOrNull() == "hi" }
        assertEquals("hi", AppConfig.getString("greeting", ""))

        // The cache file must hold the new value before the server goes down, or the offline
        // provider would read the old one.
        waitFor { cached() == "hi" }
        server.shutdown()
        // Same bssCode as the app, so it reads the same cache file.
        val offline = ConfigMgr("yinfu-kge")
        refresh()
        // A new provider of the same bssCode answers from the cache while the server is down.
        waitFor { offline.getConfigs()["greeting"] == "hi" }
    }

    /** The greeting in the cache file, once it is written whole. */
    private fun cached(): String? = try {
        val file = File(StorageDirs.getCacheDir(RuntimeEnvironment.getApplication()), "config/config_yinfu-kge.dat")
        ObjectInputStream(file.inputStream()).use { (it.readObject() as ConfigResponse).configs["greeting"] }
    } catch (e: Exception) {
        null
    }

    private fun alarms(): ShadowAlarmManager =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))

    private fun refresh() {
        // Two minutes is past the once-a-minute limit, so the broadcast refresh is not skipped.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(RefreshConfigReceiver.ACTION))
    }

    private fun waitFor(condition: () -> Boolean) {
        // A 5 s wall-clock limit. The main looper is run between checks so posted callbacks are
        // delivered.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more, so a timeout fails the test here.
        assertTrue(condition())
    }
}
