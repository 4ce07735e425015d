package com.yy.yinfu.common

import android.app.NotificationManager
import android.content.Context
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.pushsvc.simplify.TokenStore
import com.yy.pushsvc.stub.PushServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.web.GenerallyWebActivity
import com.yy.yinfu.login.api.ILoginService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/**
 * A login binds its uid at the push server (the stand-in), a logout unbinds it; a message that the push SDK
 * hands the app shows as a notification, whose click opens its skiplink.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read looks up the notification manager of the current application.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    /** A notification message as Umeng delivers it, with the push server's msgid, pushid and payload. */
    private fun deliver(msgId: Long, skiplink: String) {
        // The custom field is a JSON string, with the skiplink payload nested inside it as another
        // string.
        val custom = JSONObject().put("msgid", msgId).put("pushid", 9)
            .put("payload", JSONObject().put("skiplink", skiplink).toString())
        val message = JSONObject().put("msg_id", "um$msgId").put("display_type", "notification")
            .put("body", JSONObject().put("title", "新歌房开唱").put("text", "来一起唱").put("after_open", "go_custom")
                .put("custom", custom.toString()))
        // Handed straight to the SDK's message handler, as if received; idle() then runs the
        // posted work that shows the notification.
        PushAgent.getInstance(app).messageHandler.handleMessage(app, UMessage(message))
        TestApp.idle()
    }

    /** A login binds its uid at the push server and its logout unbinds it; so do the next user's, right after. */
    @Test
    fun loginBindsItsUidAndLogoutUnbindsItForOneUserAfterAnother() {
        // Started before the waits so it records every bind and unbind that follows.
        val push = PushServer.start()
        // The device's registration, which the push SDK makes at the app's start (a user takes longer to log in)
        TestApp.await { TokenStore.getInstance().tokenID.isNotEmpty() }
        // Two users in a row: the second bind must come after the first unbind, leaving one
        // account at a time.
        for (phone in listOf("13800000402", "13800000403")) {
            val uid = TestApp.login(phone)
            // The bind happens asynchronously after login; the account is recorded as the uid's
            // decimal string.
            TestApp.await { push.accounts() == listOf("$uid") }
            Axis.getService(ILoginService::class.java)!!.logout()
            TestApp.await { push.accounts().isEmpty() }
        }
    }

    @Test
    fun messageShowsAsNotificationAndItsClickRoutesByItsSkiplink() {
        TestApp.login("13800000401")
        val skiplink = "yfmobile://yinfu/WebPage/GenerallyWebActivity?currentUrl=https%3A%2F%2Fdocs.example%2Fevent.html"
        // A nanoTime msgId, so no two deliveries share an id.
        deliver(System.nanoTime(), skiplink)

        // single() fails on zero or on duplicates, so the delivery must show exactly one
        // notification.
        val shown = notifications.allNotifications.single()
        assertEquals("新歌房开唱", shadowOf(shown).contentTitle)
        // Sending the content intent acts as the tap; idle() lets the routing run.
        shown.contentIntent.send()
        TestApp.idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GenerallyWebActivity::class.java.name, opened.component!!.className)
        // The skiplink's percent-encoded currentUrl arrives decoded in the extra.
        assertEquals("https://docs.example/event.html", opened.getStringExtra("currentUrl"))
    }

    @Test
    fun clickWhileLoggedOutDoesNotRoute() {
        // No login in this test, so the tap must start nothing.
        deliver(System.nanoTime(), "yfmobile://yinfu/WebPage/GenerallyWebActivity")
        notifications.allNotifications.single().contentIntent.send()
        TestApp.idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
