/*
 * Streams native events to Flutter over an EventChannel that `registerPlugin` binds to the
 * native_to_flutter name. `registerThirdPartChannel` loads a map of passageways from the
 * passageway service found through Axis, and registers a new set when the given id yields none.
 * When Flutter starts listening, each passageway gets a proxy that sends its events through the
 * sink as maps, and is then told `onReady`; a cancel is passed on as `onCancel`. Call
 * `registerThirdPartChannel` before Flutter listens, because `onListen` only wires the passageways
 * held at that moment.
 */
package com.yy.yinfu.crossplatform.flutter.bridge

import android.app.Activity
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway.IPassagewayProxy
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import io.flutter.app.FlutterPluginRegistry
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.ObjectUtils

class AndroidToFlutterPlugin constructor(ctx: Activity?) : StreamHandler {
    companion object {
        private const val LOG_TAG = "AndroidToFlutterPlugin"

        fun registerPlugin(registry: FlutterPluginRegistry?, activity: Activity?): AndroidToFlutterPlugin? {
            // With no registry, no plugin or channel is created and callers get null.
            if (registry == null) return null

            val plugin = AndroidToFlutterPlugin(activity)

            // The registrar key and the channel name are the same string, and the Flutter side
            // must listen on that name.
            EventChannel(
                registry.registrarFor("com.yy.yinfu.crossplatform.flutter/native_to_flutter").messenger()
                , "com.yy.yinfu.crossplatform.flutter/native_to_flutter"
            ).setStreamHandler(plugin)
            return plugin
        }
    }

    private var passagewayId: String? = null

    private var passageways: Map<String, AbstractThirdPartPassageway>? = null

    private var eventSink: EventSink? = null

    private var activity: Activity? = null

    fun registerThirdPartChannel(id: String?) {
        val service = Axis.getService(
            ICrossPlatformPassagewayService::class.java)
        // If no service is found, the safe calls leave the passageways null.
        passageways = service?.getThirdPartPassageway(id)
        passagewayId = id
        // Nothing registered under the given id: register a fresh passageway set instead
        if (ObjectUtils.isEmpty(passageways)) {
            passagewayId = service?.registerThirdPartPassageway(null, "AndroidToFlutterPlugin")
            passageways = service?.getThirdPartPassageway(passagewayId)
        }
    }

    fun destroy() {
        val service = Axis.getService(
            ICrossPlatformPassagewayService::class.java)
        // This unregisters whichever id is current, which is either the caller's id or the one
        // from the fallback registration.
        service?.unRegisterThirdPartPassageway(passagewayId)
        eventSink = null
        passageways = null
        passagewayId = null
        activity = null
    }

    init {
        activity = ctx
    }

    override fun onListen(arguments: Any?, events: EventSink?) {
        KLog.i(LOG_TAG, "onListen = $arguments,size=${passageways?.size}")
        // A second listen ends the previous stream before its sink is replaced.
        if (eventSink != null) {
            eventSink?.endOfStream()
        }
        eventSink = events
        passageways?.forEach {
            // The proxy captures this call's `events` rather than the field, so passageways keep
            // sending to this sink until a later `onListen` installs new proxies.
            it.value?.proxy = object : IPassagewayProxy {
                override fun notifyEvent(eventType: String, data: Any) {
                    try {
                        // Errors in converting or sending an event are logged and dropped, so they
                        // never reach the passageway that raised it.
                        events?.success(CrossGenerallyUtils.parse2Map(eventType, data))
                    } catch (e: Throwable) {
                        KLog.e(LOG_TAG, "success:invoke event error,$eventType,$data")
                    }
                }
            }

            it.value?.onReady(arguments)
        }
    }

    override fun onCancel(arguments: Any?) {
        KLog.i(LOG_TAG, "onCancel = $arguments")

        // This only notifies the passageways; the sink and the proxies stay in place.
        passageways?.forEach {
            it.value?.onCancel(arguments)
        }
    }
}
