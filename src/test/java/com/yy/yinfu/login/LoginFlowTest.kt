package com.yy.yinfu.login

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.YYServiceCore
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.platform.loginlite.AuthCore
import com.yy.yinfu.R
import com.yy.yinfu.http.stub.ApiServer
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.login.api.IUserLoginInfoService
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
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState
import tv.athena.auth.impl.AuthModelImpl
import tv.athena.core.axis.Axis

/** The app's phone login against the sign-in and HTTP API stand-ins, from the login screen to the kick-out. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val phone = "13800000000"
    private val sdkPhone = "0086$phone"
    private lateinit var server: SignInServer
    private val info get() = Axis.getService(IUserLoginInfoService::class.java)!!

    @Before
    fun setUp() {
        server = SignInServer.install()
        ApiServer.start()
        // ARouter inits once per process and keeps the first test's Application, which started activities would go to
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        start()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** A start of the app: the channel, then the login service's authInit, as the Application does. */
    private fun start() {
        ServiceChannelTest.endChannel()
        ReflectionHelpers.setStaticField(AuthCore::class.java, "instance", null)
        for (field in listOf("currentAccount", "lastLoginAccount", "lastLogoutAccount")) {
            ReflectionHelpers.setField(AuthModelImpl, field, Account.Builder().build())
        }
        ReflectionHelpers.setField(AuthModelImpl, "hasLoadCache", false)
        ReflectionHelpers.setField(AuthModelImpl, "loginState", AuthState.NOTLOGIN)
        YYServiceCore.init(RuntimeEnvironment.getApplication(), 1L, "", null) { }
        Axis.getService(ILoginService::class.java)!!.authInit(true)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lastCode(): String = Regex("\\d{6}").find(server.messages(sdkPhone).last())!!.value

    private fun loginOnScreen(code: (String) -> String): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.login_phone)!!.setText(phone)
        screen.findViewById<TextView>(R.id.login_get_code)!!.performClick()
        idle()
        screen.findViewById<EditText>(R.id.login_code)!!.setText(code(lastCode()))
        idle()
        return screen
    }

    @Test
    fun smsCodeFromTheServerLogsInAndKeepsTheUid() {
        val screen = loginOnScreen { it }
        assertTrue(info.isLogined)
        assertEquals(server.uidOf(sdkPhone), info.uid)
        assertTrue(info.uid > 0)
        assertTrue(screen.isFinishing)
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
