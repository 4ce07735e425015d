package com.yy.yinfu.common

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.common.R
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.share.ShareEvent
import com.yy.yinfu.common.share.ShareActivity
import com.yy.yinfu.common.share.ShareDialog
import com.yy.yinfu.home.personalworks.PersonalProductsActivity
import com.yy.yinfu.http.stub.HomeApi
import com.yy.yinfu.http.url.ApiUrlBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge
import tv.athena.thirdparty.impl.ThirdPartyImpl

/** A link shared from the share dialog through the share screen to QQ, QZone and WeChat, whose answers reach ShareEvent. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Subscribed in setUp and unsubscribed in tearDown, so no test's events leak into another's.
     */
    private val events = ShareEvents()

    @Before
    fun setUp() {
        TestApp.serve()
        Sly.subscribe(events)
    }

    @After
    fun tearDown() {
        Sly.unSubscribe(events)
        ServiceChannelTest.endChannel()
    }

    /** Taps target on the dialog and opens the share screen it routes to. */
    private fun shareFrom(target: Int): ShareActivity {
        // A bare Activity is enough to host the dialog; only its fragment manager is used.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(IShareService::class.java)!!
            .showDialog(host.fragmentManager, "Sing with me", "room 5", "https://share.example/room?roomid=5", "", null)
        // The dialog's fragment is committed asynchronously; idle() attaches it before the lookup
        // by tag.
        TestApp.idle()
        val dialog = host.fragmentManager.findFragmentByTag("shareDialog") as ShareDialog
        dialog.view!!.findViewById<android.view.View>(target).performClick()
        TestApp.idle()
        // The tap only records the start of ShareActivity; the screen is built from that intent by
        // hand.
        val route = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, route.component!!.className)
        return Robolectric.buildActivity(ShareActivity::class.java, route).setup().get()
    }

    @Test
    fun linkSharedToEachTargetAndItsAnswerReachesShareEvent() {
        val pm = shadowOf(app.packageManager)
        // QQ counts as installed once its package and a launcher activity exist.
        val qq = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        pm.installPackage(PackageInfo().apply { packageName = qq.packageName })
        pm.addActivityIfNotPresent(qq)
        pm.addIntentFilterForActivity(qq, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Read from the SDK itself so the installed WeChat package carries the exact signature it
        // expects.
        val signature = ReflectionHelpers.getStaticField<String>(
            Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE")
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })

        // Each QQ target must start QQ for a result under its own request code.
        for ((target, requestCode) in listOf(R.id.ll_share_qq to 10103, R.id.ll_share_qq_zone to 10104)) {
            val screen = shareFrom(target)
            val toQq = shadowOf(screen).nextStartedActivityForResult
            assertEquals(requestCode, toQq.requestCode)
            assertEquals("https://share.example/room?roomid=5", toQq.intent.getStringExtra("targetUrl"))
            // QQ's answer: shared, after a garbage collection (the share SDK holds the screen's listener weakly)
            System.gc()
            shadowOf(screen).receiveResult(toQq.intent, Activity.RESULT_OK, Intent().putExtra("result", "complete"))
            TestApp.idle()
            // Two keys for one QQ share, asserted in order; take() clears them before the next
            // target.
            assertEquals(listOf(2, 0), events.take())
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
            // The screen finishes itself once the answer is handled.
            assertTrue(screen.isFinishing)
        }
        for ((target, scene) in listOf(R.id.ll_share_wechat to 0, R.id.ll_share_wechat_moments to 1)) {
            val screen = shareFrom(target)
            // WeChat is launched by package; its answer comes through the app's event handler, not
            // an activity result.
            assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
            // WeChat's answer, as its SDK hands it to the app's event handler: first a failure, then shared
            val handler = ReflectionHelpers.getStaticField<IWXAPIEventHandler>(ThirdPartyImpl::class.java, "mCurrentLogin")
            // Scene 0 answers errCode -3 and must give key 1; scene 1 answers 0 and must give key
            // 0.
            handler.onResp(SendMessageToWX.Resp().apply { errCode = if (scene == 0) -3 else 0 })
            TestApp.idle()
            assertEquals(listOf(if (scene == 0) 1 else 0), events.take())
            assertTrue(screen.isFinishing)
        }
    }

    /** A work's share on its page: the share link of its type from the API server, with the work, reaches the share screen. */
    @Test
    fun workSharedWithTheApiServersShareLink() {
        TestApp.restart()
        val me = TestApp.user("13800000801", "Li Lei")
        val song = "https://songs.example/shared.m4a"
        // 60 000 ms duration, no preparation delay; ShadowMediaPlayer rejects sources it has no
        // info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val work = HomeApi.addWork(me, "Song A", song)
        // Opened through the router so the intent carries productId, productIndex and userId as a
        // link would.
        ARouter.getInstance().build(Uri.parse("yfmobile://yinfu/Home/PersonalProductsActivity?productId=$work&productIndex=0&userId=$me")).navigation()
        val works = Robolectric.buildActivity(PersonalProductsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val share = { works.window.decorView.findViewById<View?>(com.yy.yinfu.R.id.btn_share) }
        // The share button is found null-safely and awaited: it shows only once the work has
        // loaded.
        TestApp.await { share()?.visibility == View.VISIBLE }

        share()!!.performClick()
        TestApp.await { works.fragmentManager.findFragmentByTag("shareDialog") != null }
        (works.fragmentManager.findFragmentByTag("shareDialog") as ShareDialog).view!!.findViewById<View>(R.id.ll_share_qq).performClick()
        val route = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, route.component!!.className)
        val link = System.getProperty(ApiUrlBuilder.URL_PROPERTY) + "share/songShare.html?id=$work&uid=$me&index="
        // Only the prefix is checked; the index value and anything after it are left open.
        assertTrue(route.getStringExtra("url"), route.getStringExtra("url")!!.startsWith(link))
    }

    @Test
    fun targetAppMissingIsToldAndNothingIsShared() {
        // WeChat is not installed in this test, so the screen toasts and starts nothing.
        val screen = shareFrom(R.id.ll_share_wechat)
        assertEquals("你暂未安装微信，请使用其它分享方式", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // idle() before reading events, so a late event would still be caught; none may arrive.
        TestApp.idle()
        assertEquals(emptyList<Int>(), events.take())
        assertTrue(screen.isFinishing)
    }
}

class ShareEvents {
    private val keys = ArrayList<Int>()

    @ScheduledBinding
    fun onShare(event: ShareEvent) {
        keys.add(event.key)
    }

    /**
     * A copy, then a clear: each call sees only the events since the previous take().
     */
    fun take(): List<Int> = ArrayList(keys).also { keys.clear() }
}

class `ShareEvents$$SlyBinder`(private val target: ShareEvents, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * One message type, ShareEvent, with the flags and delay passed as they stand.
     */
    override fun messages() = arrayListOf(SlyBridge.IMessage(ShareEvent::class.java, true, false, 0L))

    /**
     * Messages holding anything but a ShareEvent are dropped.
     */
    override fun handlerMessage(message: Message) {
        (message.obj as? ShareEvent)?.let { target.onShare(it) }
    }
}
