package com.yy.yinfu.login

import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.login.api.ILoginService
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

/** The app's phone login against the sign-in and HTTP API stand-ins, from the login screen to the kick-out. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val phone = "13800000000"
    private val sdkPhone = "0086$phone"
    private lateinit var server: SignInServer
    private val info get() = TestApp.info

    @Before
    fun setUp() {
        server = SignInServer.install()
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    private fun start() = TestApp.restart()

    private fun idle() = TestApp.idle()

    private fun loginOnScreen(code: (String) -> String): LoginActivity = TestApp.loginOnScreen(phone, code)

    @Test
    fun smsCodeFromTheServerLogsInAndKeepsTheUid() {
        val screen = loginOnScreen { it }
        assertTrue(info.isLogined)
        assertEquals(server.uidOf(sdkPhone), info.uid)
        assertTrue(info.uid > 0)
        assertTrue(screen.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun nextStartFetchesTheProfileMadeOnTheApiServer() {
        loginOnScreen { it }
        LoginHttpRequest.requestCreateProfile("Li Lei 李", "https://img.example/a b.png")!!.blockingFirst()
        start()
        for (i in 0 until 100) {
            if (info.userBaseInfo.name.isNotEmpty()) break
            Thread.sleep(20)
            idle()
        }
        assertEquals("Li Lei 李", info.userBaseInfo.name)
        assertEquals("https://img.example/a b.png", info.userBaseInfo.headUrl)
        assertEquals(info.uid, info.userBaseInfo.uid)
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenSaysSo() {
        val screen = loginOnScreen { if (it == "000000") "111111" else "000000" }
        assertFalse(info.isLogined)
        assertFalse(screen.isFinishing)
        assertEquals(screen.getString(R.string.login_failed, "wrong sms code"),
            screen.findViewById<TextView>(R.id.login_error)!!.text.toString())
    }

    @Test
    fun nextStartLogsInByItsCreditUntilLogout() {
        loginOnScreen { it }
        val uid = info.uid
        start()
        assertEquals(uid, info.uid)

        Axis.getService(ILoginService::class.java)!!.logout()
        idle()
        assertFalse(info.isLogined)
        start()
        assertFalse(info.isLogined)
    }

    @Test
    fun kickOutFromTheServerLogsOutAndOpensLogin() {
        loginOnScreen { it }
        val uid = info.uid
        ServiceServer.get().forceOut(uid, 1003, "banned")
        idle()
        assertFalse(info.isLogined)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        start()
        assertFalse(info.isLogined)
    }
}
