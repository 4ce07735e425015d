package com.yy.yinfu.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.SignInServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.http.stub.ServicesApi
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.login.api.base.LoginType
import com.yy.yinfu.wxapi.WXEntryActivity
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
import tv.athena.thirdparty.impl.ThirdPartyImpl

/**
 * WeChat and QQ login on the login screen, on a device that has the app (given to the package
 * manager), against the sign-in stand-in, which also plays each channel's own sign-in (authorize);
 * the one-key option as the config center offers it.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {
    private lateinit var server: SignInServer
    private val info get() = TestApp.info

    @Before
    fun setUp() {
        TestApp.serve()
        // The sign-in server is fetched only after serve(); the !! makes setup fail at once if
        // get() finds no server.
        server = SignInServer.get()!!
        // The restart comes after serve(), so the app starts against the server this test just
        // served.
        TestApp.restart()
        // the login an earlier test's app made current holds that app's context
        ReflectionHelpers.setStaticField(ThirdPartyImpl::class.java, "mCurrentLogin", null)
    }

    @After
    fun tearDown() {
        // The channel is ended after each test so the next test's serve() starts a new one.
        ServiceChannelTest.endChannel()
    }

    private fun screen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * nextStartedActivity takes the start off the application's queue, so each call checks a
     * different start.
     */
    private fun assertMainIsNext() = assertEquals(MainActivity::class.java.name,
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

    /** QQ on the device; the login screen's QQ button, and QQ's answer (openid, access_token) to the screen. */
    private fun loginWithQQ(token: String): LoginActivity {
        val qq = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Package, activity and a MAIN/LAUNCHER filter are all given; without the filter, a launch
        // intent for the package resolves to nothing.
        pm.installPackage(PackageInfo().apply { packageName = qq.packageName })
        pm.addActivityIfNotPresent(qq)
        pm.addIntentFilterForActivity(qq, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val screen = screen()
        screen.findViewById<TextView>(R.id.login_qq)!!.performClick()
        // The QQ button starts QQ for a result; receiveResult needs that same intent to route QQ's
        // answer back to the screen.
        val toQQ = shadowOf(screen).nextStartedActivityForResult
        assertEquals(qq.packageName, toQQ.intent.component!!.packageName)
        shadowOf(screen).receiveResult(toQQ.intent, Activity.RESULT_OK,
            Intent().putExtra("ret", 0).putExtra("openid", "qq-user").putExtra("access_token", token))
        // Lets the login request to the server finish before the caller asserts on the login
        // state.
        TestApp.idle()
        return screen
    }

    /** A new QQ user names itself and goes on; the next start keeps the uid and the type, which the login screen shows after a logout. */
    @Test
    fun qqLoginKeepsTheUidAndTheNextStartItsTypeWhichTheLoginScreenShowsAfterALogout() {
        // nobody has logged in on this device yet
        assertEquals("", screen().findViewById<TextView>(R.id.login_last)!!.text.toString())
        // authorize hands out a token that the server then accepts for this openid.
        val screen = loginWithQQ(server.authorize("qq", "qq-user"))
        assertTrue(info.isLogined)
        assertEquals(server.uidOf("qq:qq-user"), info.uid)
        TestApp.name(screen, "QQ user")
        assertMainIsNext()

        // The uid and type are checked again after a restart, so they have to survive an app start
        // and not just live in memory.
        TestApp.restart()
        assertEquals(server.uidOf("qq:qq-user"), info.uid)
        assertEquals(LoginType.QQ, info.loginType)
        Axis.getService(ILoginService::class.java)!!.logout()
        TestApp.restart()
        assertFalse(info.isLogined)
        // After the logout, the last-login hint still names QQ.
        assertEquals(screen.getString(R.string.login_last, "QQ"), screen().findViewById<TextView>(R.id.login_last)!!.text)
    }

    @Test
    fun aTokenTheChannelNeverGaveIsRefusedAndTheScreenSaysSo() {
        // "forged" never came from authorize, so the server refuses it.
        val screen = loginWithQQ("forged")
        assertFalse(info.isLogined)
        // The screen stays open so the user can try again.
        assertFalse(screen.isFinishing)
        assertEquals(screen.getString(R.string.login_failed, "third-party login refused"),
            screen.findViewById<TextView>(R.id.login_error)!!.text.toString())
    }

    @Test
    fun weChatLoginGoesToWeChatAndLogsInWithItsCode() {
        // WeChat on the device, signed as its SDK checks
        val app = RuntimeEnvironment.getApplication()
        // The SDK's own signature constant is read, so the installed package passes the SDK's
        // signature check with whatever value it holds.
        val signature = ReflectionHelpers.getStaticField<String>(
            Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE")
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        val screen = screen()
        screen.findViewById<TextView>(R.id.login_wechat)!!.performClick()
        // Idle first: the start of WeChat is only looked for once pending work has run.
        TestApp.idle()
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)

        // WeChat's answer, sent from WeChat's package through its SDK's channel: it starts the app's WXEntryActivity
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().apply {
                SendAuth.Resp().apply { code = server.authorize("wechat", "wx-user") }.toBundle(this)
                putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // WXEntryActivity finishes itself as soon as it has handed the answer on.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get().isFinishing)
        TestApp.idle()
        assertEquals(server.uidOf("wechat:wx-user"), info.uid)
        // Guards against uidOf and info.uid agreeing only because both are 0.
        assertTrue(info.uid > 0)
        TestApp.name(screen, "WeChat user")
        assertMainIsNext()
    }

    @Test
    fun oneKeyOptionShowsForTheSimsCarrierOnlyWhileTheConfigCenterOffersIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimOperator("46000")
        // The config is set before screen() is built, so the screen's first request already sees
        // it.
        val configs = ServicesApi.get().configs("yinfu-kge")
        configs["phone_one_key_login"] = "{\"can\":1}"
        val oneKey = screen().findViewById<TextView>(R.id.login_one_key)!!
        // The config center answers asynchronously; the option shows only once the answer arrives.
        TestApp.await { oneKey.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.login_one_key, "中国移动"), oneKey.text)

        // the config center's next answer (the next screen asks again) takes it away
        configs["phone_one_key_login"] = "{\"can\":0}"
        // The wait stays on the first screen's view: the new screen's request also takes the
        // option off a screen already shown.
        screen()
        TestApp.await { oneKey.visibility == View.GONE }
    }
}
