package com.yy.yinfu.home

import android.content.pm.PackageManager
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The main screen as the app's start reaches it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** A user who logged in before: the next start logs in by its credit and the splash lands on the main screen, its mine tab showing the user. */
    @Test
    fun automaticLoginLandsOnMainWithTheUser() {
        val uid = TestApp.user("13800000201", "Li Lei")
        TestApp.restart()
        TestApp.await { TestApp.info.isLogined && TestApp.info.userBaseInfo.name == "Li Lei" }
        assertEquals(uid, TestApp.info.uid)

        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash).lastRequestedPermission?.let {
            splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        shadowOf(app).clearNextStartedActivities()
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1500))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<TextView>(R.id.main_tab_mine).performClick()
        TestApp.idle()
        assertEquals("Li Lei", main.findViewById<TextView>(R.id.mine_name).text.toString())
    }
}
