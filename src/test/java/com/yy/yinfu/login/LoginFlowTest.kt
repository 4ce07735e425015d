package com.yy.yinfu.login

import android.view.View
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.http.stub.ApiServer
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.login.api.ILoginService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis
import java.util.concurrent.TimeUnit

/** The app's phone login against the sign-in and HTTP API stand-ins, from the login screen to the kick-out. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val phone = "13800000000"
    /**
     * The sign-in server knows phones by this 0086-prefixed form.
     */
    private val sdkPhone = "0086$phone"
    private lateinit var server: SignInServer
    private val info get() = TestApp.info

    @Before
    fun setUp() {
        TestApp.serve()
        // Fetched after serve(), so it is this test's server.
        server = SignInServer.get()!!
        TestApp.restart()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    private fun start() = TestApp.restart()

    private fun idle() = TestApp.idle()

    /**
     * code maps the code that was sent to the one typed in.
     */
    private fun loginOnScreen(code: (String) -> String): LoginActivity = TestApp.loginOnScreen(phone, code)

    /**
     * A new phone's login asks its nickname (the server refuses an empty one, and the screen says so), then lands
     * on main, whose mine tab shows the profile made, though its fetch is answered a second late; the same phone's
     * next login goes straight to main, whose mine tab shows the user once its fetch, again a second late, lands.
     */
    @Test
    fun smsCodeLogsInANewUserWhoNamesItselfThenItsNextLoginGoesStraightOn() {
        val app = RuntimeEnvironment.getApplication()
        val screen = loginOnScreen { it }
        assertTrue(info.isLogined)
        assertEquals(server.uidOf(sdkPhone), info.uid)
        assertTrue(info.uid > 0)
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.login_nick)!!.visibility)
        // Submitted with the nickname still empty.
        screen.findViewById<View>(R.id.login_nick_ok)!!.performClick()
        val error = screen.findViewById<TextView>(R.id.login_error)!!
        TestApp.await { error.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.login_nick_failed, "empty nickname"), error.text.toString())
        assertFalse(screen.isFinishing)

        // The profile fetch is answered a second late, so the name shown right after naming must
        // come from the profile just made.
        val web = ReflectionHelpers.getField<MockWebServer>(ApiServer.get(), "server")
        val answers = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answers.dispatch(request).apply {
                if (request.path!!.contains("getMyProfile")) setBodyDelay(1, TimeUnit.SECONDS)
            }
        }
        TestApp.name(screen, "Li Lei 李")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<View>(R.id.main_tab_mine).performClick()
        TestApp.idle()
        // Checked after idle, before the delayed fetch has answered.
        assertEquals("Li Lei 李", main.findViewById<TextView>(R.id.mine_name).text.toString())
        val yfid = "音乐号：${ApiServer.get().profile(info.uid)!!.get("yfid").asLong}"
        assertEquals(yfid, main.findViewById<TextView>(R.id.mine_id).text.toString())

        Axis.getService(ILoginService::class.java)!!.logout()
        idle()
        // A known phone: the login screen finishes without asking a nickname.
        assertTrue(loginOnScreen { it }.isFinishing)
        val again = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, again.component!!.className)
        val mine = Robolectric.buildActivity(MainActivity::class.java, again).setup().get()
        mine.findViewById<View>(R.id.main_tab_mine).performClick()
        // Awaited: this time the name comes only from the delayed fetch.
        TestApp.await { mine.findViewById<TextView>(R.id.mine_name).text.toString() == "Li Lei 李" }
        assertEquals(yfid, mine.findViewById<TextView>(R.id.mine_id).text.toString())
    }

    @Test
    fun wrongCodeIsRefusedAndTheScreenSaysSo() {
        // The typed code always differs from the one sent.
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
        // A restart logs in again by the stored credit, as the same uid.
        start()
        assertEquals(uid, info.uid)

        Axis.getService(ILoginService::class.java)!!.logout()
        idle()
        assertFalse(info.isLogined)
        // Logout drops the credit, so the next start stays logged out.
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
        // The kick-out also drops the credit.
        start()
        assertFalse(info.isLogined)
    }
}
