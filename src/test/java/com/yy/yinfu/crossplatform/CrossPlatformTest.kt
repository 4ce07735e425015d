package com.yy.yinfu.crossplatform

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.flutter.FlutterActivity
import com.yy.yinfu.crossplatform.web.GenerallyWebActivity
import com.yy.yinfu.crossplatform.web.JavaScriptInterface
import com.yy.yinfu.usercenter.stub.FollowServer
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.FlutterView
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
import tv.athena.core.axis.Axis

/**
 * Web and Flutter pages opened as the app opens them (ICrossPlatformPassagewayService), calling the
 * app's native methods as a page does: through the JS bridge AndroidJSInterfaceV2 (the WebView runs
 * no script here: the answer is the script the app loads into the page) and through the Flutter
 * stand-in's method channel.
 */
@RunWith(RobolectricTestRunner::class)
class CrossPlatformTest {
    private val service get() = Axis.getService(ICrossPlatformPassagewayService::class.java)!!

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        // a new start's service has opened no Flutter page yet (the test JVM keeps one service, the clock restarts)
        ReflectionHelpers.setField(service, "lastStartTime", 0L)
        FollowServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** A web page: its activity, its bridge and the scripts the app hands it. */
    class WebPage(val activity: GenerallyWebActivity) {
        val view: WebView = activity.findViewById(R.id.web_view)
        val bridge = shadowOf(view).getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface

        val scripts = ArrayList<String>()
        private var calls = 0

        /** Calls module.method as the page's script does (a callback of its own) and returns the result the app hands to it. */
        fun call(module: String, method: String, params: String): String {
            val callback = "cb${++calls}"
            bridge.invoke(module, method, params, callback)
            return awaitScript("invokeWebMethod(\"$callback\",").substringAfter("\"$callback\",").substringBefore(")}catch(e)")
        }

        /** Runs the main looper a task at a time, keeping each script the app loads into the page, until one holds text (at most 5 s). */
        fun awaitScript(text: String): String {
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 5000
            scripts.clear()
            while (scripts.none { it.contains(text) } && System.currentTimeMillis() < end) {
                if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
                shadowOf(view).lastLoadedUrl?.let { if (it != scripts.lastOrNull()) scripts.add(it) }
            }
            return scripts.last { it.contains(text) }
        }
    }

    /** A Flutter page: the stand-in engine's view, calling over the method channel and listening to the event channel. */
    class FlutterPage(val activity: FlutterActivity) {
        val view = activity.findViewById<ViewGroup>(R.id.ly_flutter_root_view).getChildAt(0) as FlutterView
        val events = ArrayList<Any?>()

        /** Calls method as the Dart side does and returns its answer: the value, error(code, msg) or "notImplemented". */
        fun call(method: String, arguments: Any?): Any? {
            var answer: Any? = null
            view.invokeMethod(CHANNEL_TO_NATIVE, method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error($errorCode, $errorMessage)" }
                override fun notImplemented() { answer = "notImplemented" }
            })
            TestApp.await { answer != null }
            return answer
        }

        fun listen() = view.listen(CHANNEL_TO_FLUTTER, null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event) }
            override fun endOfStream() {}
        })
    }

    /** The activity of type that the app started last, shown. */
    private fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = generateSequence { app.nextStartedActivity }.first { it.component!!.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openWeb(url: String = "https://docs.example/page.html"): WebPage {
        service.toWebActivity(url, null, null, "test")
        return WebPage(started(GenerallyWebActivity::class.java))
    }

    private fun openFlutter(route: String = "personPage", routeData: String = "{\"uid\":1}"): FlutterPage {
        service.toFlutterActivity(null, null, route, routeData)
        return FlutterPage(started(FlutterActivity::class.java))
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

    /** A login and a follow reach a web page (window.nativeEvent) and a listening Flutter page (its event sink). */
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
    }

    /** ui.goto opens the route of its path: a web page with the url of the URI, a Flutter page with the URI's route and data. */
    @Test
    fun gotoOpensTheRouteItNames() {
        val flutter = openFlutter()
        assertEquals("{\"code\":\"0\",\"msg\":\"goto,callback\",\"result\":\"\"}",
                flutter.call("ui_goto", "{\"path\":\"zcmobile://zc/WebPage/GenerallyWebActivity?currentUrl=https%3A%2F%2Fdocs.example%2Fa.html%3Fx%3D1\"}"))
        assertEquals("https://docs.example/a.html?x=1", shadowOf(WebPage(started(GenerallyWebActivity::class.java)).view).lastLoadedUrl)

        openWeb().call("ui", "goto", "{\"path\":\"zcmobile://zc/Flutter/FlutterActivity?route=AssistantMsgPage&routeData={}\"}")
        assertEquals("AssistantMsgPage/{}", FlutterPage(started(FlutterActivity::class.java)).view.initialRoute)
    }

    /** An unknown method, and a method given bad JSON, answer as the bridges say: an error result, not an exception. */
    @Test
    fun badCallsAnswerWithAnError() {
        val web = openWeb()
        assertEquals("{\"code\":\"1\",\"msg\":\"not found data_nothing method\",\"result\":\"\"}", web.call("data", "nothing", "{}"))
        assertEquals("1", web.call("ui", "goto", "not json"))
        assertTrue(web.call("data", "Log4Flutter", "not json").startsWith("{\"code\":\"1\",\"msg\":\"exec data_Log4Flutter method error\""))

        val flutter = openFlutter()
        assertEquals("notImplemented", flutter.call("data_nothing", null))
        assertTrue((flutter.call("ui_goto", "not json") as String).startsWith("error(1, goto,Throwable:"))
        assertEquals("error(1, exec data_Log4Flutter method error)", flutter.call("data_Log4Flutter", "not json"))
    }

    /** Opening a Flutter page again within a second opens nothing (a double tap); a second later it opens. */
    @Test
    fun flutterPagesOpenAtMostOnceASecond() {
        openFlutter()
        service.toFlutterActivity(null, null, "personPage", "{}")
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the first page opened a second ago (the service reads the wall clock)
        ReflectionHelpers.setField(service, "lastStartTime", System.currentTimeMillis() - 1000)
        assertEquals("AssistantMsgPage/", openFlutter("AssistantMsgPage", "").view.initialRoute)
    }

    companion object {
        const val CHANNEL_TO_NATIVE = "com.yy.yinfu.crossplatform.flutter/flutter_to_native"
        const val CHANNEL_TO_FLUTTER = "com.yy.yinfu.crossplatform.flutter/native_to_flutter"
    }
}
