package com.yy.yinfu.crossplatform

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.flutter.FlutterActivity
import com.yy.yinfu.crossplatform.web.GenerallyWebActivity
import com.yy.yinfu.crossplatform.web.JavaScriptInterface
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.view.FlutterView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis

/**
 * Web and Flutter pages opened as the app opens them (ICrossPlatformPassagewayService), calling the
 * app's native methods as a page does: through the JS bridge AndroidJSInterfaceV2 (the WebView runs
 * no script here: the answer is the script the app loads into the page) and through the Flutter
 * stand-in's method channel.
 */
object Pages {
    const val CHANNEL_TO_NATIVE = "com.yy.yinfu.crossplatform.flutter/flutter_to_native"
    const val CHANNEL_TO_FLUTTER = "com.yy.yinfu.crossplatform.flutter/native_to_flutter"

    /**
     * Looked up on every use, so it always reads the service Axis holds now; the `!!` fails at
     * once if none is registered.
     */
    val service get() = Axis.getService(ICrossPlatformPassagewayService::class.java)!!

    /** A new start's service has opened no Flutter page yet (the test JVM keeps one service, the clock restarts). */
    fun reset() = ReflectionHelpers.setField(service, "lastStartTime", 0L)

    /** The activity of type that the app started last, shown. */
    fun <T : Activity> started(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each read of nextStartedActivity removes that intent, so intents of other types started
        // before are used up and dropped. If none matches, the sequence ends at null and first
        // throws.
        val intent = generateSequence { app.nextStartedActivity }.first { it.component!!.className == type.name }
        // setup() takes the activity through create, start and resume, so its views exist and are
        // shown.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun openWeb(url: String = "https://docs.example/page.html"): WebPage {
        service.toWebActivity(url, null, null, "test")
        return WebPage(started(GenerallyWebActivity::class.java))
    }

    fun openFlutter(route: String = "personPage", routeData: String = "{\"uid\":1}"): FlutterPage {
        service.toFlutterActivity(null, null, route, routeData)
        return FlutterPage(started(FlutterActivity::class.java))
    }

    /** A web page: its activity, its bridge and the scripts the app hands it. */
    class WebPage(val activity: GenerallyWebActivity) {
        val view: WebView = activity.findViewById(R.id.web_view)
        val bridge = shadowOf(view).getJavascriptInterface("AndroidJSInterfaceV2") as JavaScriptInterface
        val scripts = ArrayList<String>()
        private var calls = 0

        /** Calls module.method as the page's script does (a callback of its own) and returns the result the app hands to it. */
        fun call(module: String, method: String, params: String): String {
            // Each call gets its own name (cb1, cb2, …), so the script answering an earlier call
            // never matches a later one.
            val callback = "cb${++calls}"
            bridge.invoke(module, method, params, callback)
            // The answer is the text between "cbN", and )}catch(e). For a script holding
            // invokeWebMethod("cb1",{"a":1})}catch(e), the result is {"a":1}.
            return awaitScript("invokeWebMethod(\"$callback\",").substringAfter("\"$callback\",").substringBefore(")}catch(e)")
        }

        /** Runs the main looper a task at a time, keeping each script the app loads into the page, until one holds text (at most 5 s). */
        fun awaitScript(text: String): String {
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 5000
            // Cleared first, so a script kept for an earlier call cannot be returned.
            scripts.clear()
            while (scripts.none { it.contains(text) } && System.currentTimeMillis() < end) {
                // When the looper is idle, sleeping lets other threads post their work; the time
                // limit is wall time, not looper time.
                if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
                // Only the last loaded URL can be seen. It is kept when it differs from the last
                // one kept, so a URL that is replaced within a single task is never seen.
                shadowOf(view).lastLoadedUrl?.let { if (it != scripts.lastOrNull()) scripts.add(it) }
            }
            // If time ran out with no match, last throws.
            return scripts.last { it.contains(text) }
        }
    }

    /** A Flutter page: the stand-in engine's view, calling over the method channel and listening to the event channel. */
    class FlutterPage(val activity: FlutterActivity) {
        /**
         * The engine's view is taken as the first child of the root layout.
         */
        val view = activity.findViewById<ViewGroup>(R.id.ly_flutter_root_view).getChildAt(0) as FlutterView
        val events = ArrayList<Any?>()

        /** Calls method as the Dart side does; the answer (the value, error(code, msg) or "notImplemented") goes to answered. */
        fun send(method: String, arguments: Any?, answered: (Any?) -> Unit) {
            view.invokeMethod(CHANNEL_TO_NATIVE, method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) = answered(result)
                // An error answer becomes text such as "error(1, bad)".
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = answered("error($errorCode, $errorMessage)")
                override fun notImplemented() = answered("notImplemented")
            })
        }

        /** Calls method and waits for its answer. */
        fun call(method: String, arguments: Any?): Any? {
            var answer: Any? = null
            send(method, arguments) { answer = it }
            TestApp.await { answer != null }
            return answer
        }

        /**
         * Events are kept in the order they arrive; the end of the stream is ignored.
         */
        fun listen() = view.listen(CHANNEL_TO_FLUTTER, null, object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event) }
            override fun endOfStream() {}
        })
    }
}
