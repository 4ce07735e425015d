package com.yy.yinfu

import android.os.Looper
import android.support.v4.content.FileProvider
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.platform.loginlite.AuthCore
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.http.stub.ApiServer
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.stub.KtvRooms
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.userInfo.UserInfoService
import com.yy.yinfu.utils.click.ClickFilter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.athena.auth.api.Account
import tv.athena.auth.api.AuthState
import tv.athena.auth.impl.AuthModelImpl
import tv.athena.core.axis.Axis

/**
 * What the app's tests share: the servers the app talks to (the stand-ins in stubs/), a start of the
 * app as the Application makes it, and a login on the login screen as a user makes it.
 */
object TestApp {
    /**
     * Throws if no IUserLoginInfoService is registered with Axis.
     */
    val info: IUserLoginInfoService get() = Axis.getService(IUserLoginInfoService::class.java)!!

    /**
     * The HTTP API stand-in (fresh) with the app pointed at it; ARouter, which inits once a process
     * and keeps the first test's Application, re-inited for this test's. The sign-in server fresh too, as the
     * profiles are: a phone's first login in this test is a new user's, which names itself on the login screen.
     * The room server and the KTV servers fresh too: the servers' uids start again, and a room an earlier test
     * opened belonged to this test's user of that uid (the sing-together invite of a user with no room found
     * one), as did the flowers each uid owns.
     */
    fun serve(): ApiServer {
        SignInServer.install()
        val api = ApiServer.start()
        RoomServer.install(ServiceServer.get())
        KtvRooms.install(ServiceServer.get())
        // Cleared so init runs again and takes this test's Application, not the first test's.
        ReflectionHelpers.setStaticField(ARouter::class.java, "hasInit", false)
        ARouter.init(RuntimeEnvironment.getApplication())
        return api
    }

    /**
     * A new start of the app: the service channel (ITransmitService), then the login service's authInit, as the
     * Application does. The users' infos the last run kept in memory go with it (the servers' uids start again),
     * and so does the last click that ClickFilter keeps (a button of the same id that the last test clicked
     * made this test's first click a fast one, which it drops), and the verification state of a login that no
     * logout ended (a third-party login's answered VerifyServiceTest's wait for its own) and the time of the
     * last Flutter page opened (a page opened within a second of another is not opened: FlowerTest's person page
     * kept FindTabTest's assistant page shut), and the file provider's folders, which it keeps from the first
     * test that shared a file (the room creator's cover left BridgeMethodsTest's image picker no folder of its own).
     */
    fun restart() {
        // Drains pending work and closes an open IM while the old channel is still there. Only
        // then is the state below set back.
        ServiceChannelTest.endChannel()
        (Axis.getService(IUserInfoService::class.java) as UserInfoService).userInfoCache!!.clear()
        ReflectionHelpers.setStaticField(ClickFilter::class.java, "lastViewId", 0)
        Axis.getService(IVerifyService::class.java)!!.clearMassage()
        ReflectionHelpers.setField(Axis.getService(ICrossPlatformPassagewayService::class.java)!!, "lastStartTime", 0L)
        ReflectionHelpers.setStaticField(AuthCore::class.java, "instance", null)
        // AuthModelImpl is an object that lives across tests. Each account goes back to an empty
        // one, with no cache loaded and no login.
        for (field in listOf("currentAccount", "lastLoginAccount", "lastLogoutAccount")) {
            ReflectionHelpers.setField(AuthModelImpl, field, Account.Builder().build())
        }
        ReflectionHelpers.setField(AuthModelImpl, "hasLoadCache", false)
        ReflectionHelpers.setField(AuthModelImpl, "loginState", AuthState.NOTLOGIN)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // The channel comes first, then authInit, in the Application's order.
        Axis.getService(ITransmitService::class.java)!!.initialize(true, RuntimeEnvironment.getApplication())
        Axis.getService(ILoginService::class.java)!!.authInit(true)
        // The start's posted work runs before the caller goes on.
        idle()
    }

    /**
     * Logs in on the login screen: phone, "get code", then the code the sign-in stand-in sent to it
     * (changed by code); returns the screen.
     */
    fun loginOnScreen(phone: String, code: (String) -> String = { it }): LoginActivity {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.login_phone)!!.setText(phone)
        screen.findViewById<TextView>(R.id.login_get_code)!!.performClick()
        idle()
        val sent = SignInServer.get()!!.messages("0086$phone").last()
        // Setting the code is all the login takes; no button is clicked, and the main looper then
        // runs it.
        screen.findViewById<EditText>(R.id.login_code)!!.setText(code(Regex("\\d{6}").find(sent)!!.value))
        idle()
        return screen
    }

    /** Logs in as the user of phone (made on its first login) and returns its uid. */
    fun login(phone: String): Long {
        loginOnScreen(phone)
        assertTrue(info.isLogined)
        return info.uid
    }

    /** A user of phone with a profile named nick, made as the app makes it (its first login, then its nickname); returns its uid. */
    fun user(phone: String, nick: String): Long {
        name(loginOnScreen(phone), nick)
        return info.uid
    }

    /** Gives nick on the login screen, which asks a new user's nickname, and waits until the screen goes on. */
    fun name(screen: LoginActivity, nick: String) {
        screen.findViewById<EditText>(R.id.login_nick)!!.setText(nick)
        screen.findViewById<View>(R.id.login_nick_ok)!!.performClick()
        // Waits for the screen to finish; after 5 s without that, the test fails.
        await { screen.isFinishing }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The view showing text in the tree of root, null when there is none. */
    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        // Depth first, children in order; the lazy sequence stops at the first match.
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { withText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** A finger's drag across view from its middle, by dy (down when positive). */
    fun drag(view: View, dy: Float) {
        val y = view.height / 2f
        // Down at the middle, one move by dy, then up where the move ended, all at the view's
        // middle x. The coordinates are the view's own, as dispatchTouchEvent takes them.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width / 2f, at, 0))
        }
    }

    /** Runs the main looper until done holds, for at most 5 s, and asserts it. */
    fun await(done: () -> Boolean) {
        // This is wall-clock time. Each round runs the main looper, then sleeps 10 ms so other
        // threads' work can reach it.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        // Checked once more, so a condition met only at the deadline still passes, and one never
        // met fails here.
        assertTrue(done())
    }
}
