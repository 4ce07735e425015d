package com.yy.yinfu.crossplatform

import android.view.View
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.Pages.openFlutter
import com.yy.yinfu.crossplatform.Pages.openWeb
import com.yy.yinfu.crossplatform.Pages.started
import com.yy.yinfu.crossplatform.flutter.FlutterActivity
import com.yy.yinfu.crossplatform.web.GenerallyWebActivity
import com.yy.yinfu.home.setting.AboutActivity
import com.yy.yinfu.usercenter.api.event.VerifySuccessEvent
import com.yy.yinfu.usercenter.stub.FollowServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.sly.Sly

/** The two doors of the pages' bridge (Pages): answers, events, routes, errors. */
@RunWith(RobolectricTestRunner::class)
class CrossPlatformTest {
    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        Pages.reset()
        FollowServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** A data method, a ui method and one that answers later (a follow, after the server's answer) answer the page. */
    @Test
    fun webPageCallsAnswerThroughInvokeWebMethod() {
        val other = TestApp.login("13800000201")
        TestApp.login("13800000202")
        val page = openWeb()
        assertEquals("https://docs.example/page.html", shadowOf(page.view).lastLoadedUrl)

        assertEquals("1", page.call("data", "getEnv", ""))
        assertEquals("", page.call("ui", "ToastApi", "{\"msg\":\"hello\"}"))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        val followed = JSONObject(page.call("data", "follow", "{\"uid\":$other,\"action\":1}"))
        assertEquals(other, followed.getLong("uid"))
        assertEquals(listOf(0, 1), listOf(followed.getInt("code"), followed.getInt("status")))
    }

    /** The same calls through Flutter's method channel answer through its Result. */
    @Test
    fun flutterCallsAnswerThroughTheMethodChannel() {
        val other = TestApp.login("13800000203")
        TestApp.login("13800000204")
        val page = openFlutter()
        assertEquals("personPage/{\"uid\":1}", page.view.initialRoute)

        assertEquals("1", page.call("data_getEnv", null))
        assertEquals("", page.call("ui_ToastApi", "{\"msg\":\"hi\"}"))
        assertEquals("hi", ShadowToast.getTextOfLatestToast())
        val followed = JSONObject(page.call("data_follow", "{\"uid\":$other,\"action\":1}") as String)
        assertEquals(listOf(0, 1), listOf(followed.getInt("code"), followed.getInt("status")))
    }

    /** A login, a follow and a verification reach a web page (window.nativeEvent) and a listening Flutter page (its event sink). */
    @Test
    fun passagewayEventsReachBothPages() {
        val other = TestApp.login("13800000205")
        val web = openWeb()
        val flutter = openFlutter()
        flutter.listen()

        val me = TestApp.login("13800000206")
        TestApp.await { flutter.events.any { (it as Map<*, *>)["eventType"] == "GenerallyThirdPartPassageway-login" } }
        val login = flutter.events.map { it as Map<*, *> }.last { it["eventType"] == "GenerallyThirdPartPassageway-login" }
        assertTrue((login["data"] as Map<*, *>)["loginEvent"] in listOf("success", "userInfoChanged"))
        assertTrue(shadowOf(web.view).lastLoadedUrl.startsWith("javascript:try{window.nativeEvent({\"eventType\":\"GenerallyThirdPartPassageway-login\""))

        flutter.call("data_follow", "{\"uid\":$other,\"action\":1}")
        val script = web.awaitScript("UCGenerallyPassageway-follow")
        val follow = flutter.events.map { it as Map<*, *> }.last()
        assertEquals("UCGenerallyPassageway-follow", follow["eventType"])
        assertEquals(mapOf("sendUid" to me, "targetUid" to other, "operation" to 1, "status" to 1).toString(), follow["data"].toString())
        assertTrue(script.contains("{\"sendUid\":$me,\"targetUid\":$other,\"operation\":1,\"status\":1}"))

        // as the certify screen posts it
        Sly.postMessage(VerifySuccessEvent(1))
        assertTrue(web.awaitScript("UCGenerallyPassageway-verify").contains("\"data\":{\"type\":1}"))
        assertEquals(mapOf("eventType" to "UCGenerallyPassageway-verify", "data" to mapOf("type" to 1)), flutter.events.last())
    }

    /** Two web pages opened from the same place each keep their events when the other closes. */
    @Test
    fun aPageKeepsItsEventsWhenAnotherFromTheSamePlaceCloses() {
        Pages.service.toWebActivity("https://docs.example/page.html", null, null, "test")
        val first = Robolectric.buildActivity(GenerallyWebActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val second = openWeb()
        first.destroy()

        Sly.postMessage(VerifySuccessEvent(1))
        assertTrue(second.awaitScript("UCGenerallyPassageway-verify").contains("\"data\":{\"type\":1}"))
    }

    /** About's links open the web page with their address. */
    @Test
    fun aboutLinksOpenTheWebPage() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tv_privacy_policy_click).performClick()
        assertEquals("https://docs.example/app/yinsi.html", shadowOf(Pages.WebPage(started(GenerallyWebActivity::class.java)).view).lastLoadedUrl)
    }

    /** ui.goto opens the route of its path: a web page with the url of the URI, a Flutter page with the URI's route and data. */
    @Test
    fun gotoOpensTheRouteItNames() {
        val flutter = openFlutter()
        assertEquals("{\"code\":\"0\",\"msg\":\"goto,callback\",\"result\":\"\"}",
                flutter.call("ui_goto", "{\"path\":\"zcmobile://zc/WebPage/GenerallyWebActivity?currentUrl=https%3A%2F%2Fdocs.example%2Fa.html%3Fx%3D1\"}"))
        assertEquals("https://docs.example/a.html?x=1", shadowOf(Pages.WebPage(started(GenerallyWebActivity::class.java)).view).lastLoadedUrl)

        openWeb().call("ui", "goto", "{\"path\":\"zcmobile://zc/Flutter/FlutterActivity?route=AssistantMsgPage&routeData={}\"}")
        assertEquals("AssistantMsgPage/{}", Pages.FlutterPage(started(FlutterActivity::class.java)).view.initialRoute)
    }

    /** A link to a Flutter page that names no route opens the page at Flutter's own first route. */
    @Test
    fun aFlutterLinkWithoutARouteOpensThePage() {
        openWeb().call("ui", "goto", "{\"path\":\"zcmobile://zc/Flutter/FlutterActivity?routeData={}\"}")
        assertEquals("/{}", Pages.FlutterPage(started(FlutterActivity::class.java)).view.initialRoute)
    }

    /** An unknown method, and a method given bad JSON, answer as the bridges say: an error result, not an exception. */
    @Test
    fun badCallsAnswerWithAnError() {
        val web = openWeb()
        assertEquals("{\"code\":\"1\",\"msg\":\"not found data_nothing method\",\"result\":\"\"}", web.call("data", "nothing", "{}"))
        assertTrue(web.call("ui", "goto", "not json").startsWith("{\"code\":\"1\",\"msg\":\"goto,Throwable:"))
        assertTrue(web.call("data", "Log4Flutter", "not json").startsWith("{\"code\":\"1\",\"msg\":\"exec data_Log4Flutter method error\""))

        val flutter = openFlutter()
        assertEquals("notImplemented", flutter.call("data_nothing", null))
        assertTrue((flutter.call("ui_goto", "not json") as String).startsWith("error(1, goto,Throwable:"))
        assertEquals("error(1, exec data_Log4Flutter method error)", flutter.call("data_Log4Flutter", "not json"))
    }

    /** Opening a Flutter page again within a second opens nothing (a double tap); a second later it opens. */
    @Test
    fun flutterPagesOpenAtMostOnceASecond() {
        // the second tap right after the first, before the page is built, so that no load stretches the time between them
        Pages.service.toFlutterActivity(null, null, "personPage", "{}")
        Pages.service.toFlutterActivity(null, null, "AssistantMsgPage", "{}")
        assertEquals("personPage/{}", Pages.FlutterPage(started(FlutterActivity::class.java)).view.initialRoute)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the first page opened a second ago (the service reads the wall clock)
        ReflectionHelpers.setField(Pages.service, "lastStartTime", System.currentTimeMillis() - 1000)
        assertEquals("AssistantMsgPage/", openFlutter("AssistantMsgPage", "").view.initialRoute)
    }
}
