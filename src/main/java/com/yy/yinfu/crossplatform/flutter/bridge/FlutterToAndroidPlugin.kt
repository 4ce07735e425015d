/*
 * Routes Flutter method calls to native handlers through a MethodChannel that `registerPlugin`
 * binds to the flutter_to_native name. `registerNativeMethods` loads a map of handlers by id from
 * the service found through Axis, and registers a new set when that id yields none. `onMethodCall`
 * looks up the handler by method name and runs it with the stored activity and the arguments as
 * text. The handler's callback is relayed to the channel's `Result`, and unknown calls get
 * `notImplemented`. `onActivityResult` forwards activity results to every handler, and `destroy`
 * unregisters the id and clears the state.
 */
package com.yy.yinfu.crossplatform.flutter.bridge

import android.app.Activity
import android.content.Intent
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import io.flutter.app.FlutterPluginRegistry
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.ObjectUtils

class FlutterToAndroidPlugin constructor(ctx: Activity?) : MethodCallHandler {
    companion object {
        private const val LOG_TAG = "FlutterToAndroidPlugin"

        fun registerPlugin(flutterPluginRegistry: FlutterPluginRegistry, activity: Activity?): FlutterToAndroidPlugin {
            val plugin = FlutterToAndroidPlugin(activity)

            MethodChannel(
                flutterPluginRegistry.registrarFor("com.yy.yinfu.crossplatform.flutter/flutter_to_native").messenger()
                , "com.yy.yinfu.crossplatform.flutter/flutter_to_native"
            ).setMethodCallHandler(plugin)
            return plugin
        }
    }

    /**
     * This is the id the current map was fetched under, which can differ from the id passed in
     * when the fallback runs; `destroy` unregisters it.
     */
    private var methodsId: String? = null

    /**
     * The map is keyed by Flutter method name.
     */
    private var nativeMethods: Map<String, INativeMethod>? = null

    private var activity: Activity? = null

    fun registerNativeMethods(id: String?) {
        val service = Axis.getService(
            ICrossPlatformPassagewayService::class.java)
        nativeMethods = service?.getNativeMethods(id)
        methodsId = id
        // Nothing registered under the given id: register a fresh method set instead
        if (ObjectUtils.isEmpty(nativeMethods)) {
            // For example, an id whose map is empty is replaced by whatever id the service returns
            // for a new registration, and the map is then reloaded with that id.
            methodsId = service?.registerNativeMethods(null, "FlutterToAndroidPlugin")
            nativeMethods = service?.getNativeMethods(methodsId)
        }
    }

    fun destroy() {
        val service = Axis.getService(
            ICrossPlatformPassagewayService::class.java)
        service?.unRegisterNativeMethods(methodsId)
        nativeMethods = null
        methodsId = null
        activity = null
    }

    init {
        activity = ctx
    }

    override fun onMethodCall(call: MethodCall?, result: MethodChannel.Result?) {
        // All four checks must pass; a null call, an empty method name, an unloaded map or an
        // unknown name each leads to `notImplemented`.
        if (call != null &&
            !ObjectUtils.isEmpty(call.method) &&
            nativeMethods != null &&
            nativeMethods!!.containsKey(call.method)
        ) {
            try {
                KLog.i(LOG_TAG, "onMethodCall m=${call.method},args=${call.arguments}")
                nativeMethods?.get(call.method)
                    ?.execute(
                        activity, call.arguments?.toString(),
                        object : ICallBackResult {
                            override fun onSuccess(data: Any?) {
                                // Success data is sent as a string; null data stays null.
                                result?.success(data?.toString())
                            }

                            override fun onError(
                                errorCode: String,
                                errorMessage: String?,
                                errorDetails: Any?
                            ) {
                                result?.error(errorCode, errorMessage, errorDetails)
                            }
                        })
            } catch (e: Throwable) {
                // This catches only exceptions thrown while `execute` runs; failures reported
                // later go through `onError`. Here the reply uses error code "1" with the
                // exception message as details.
                KLog.e(LOG_TAG, "exec ${call.method} method error = ${e.message}")
                result?.error("1", "exec ${call.method} method error", e.message)
            }

        } else {
            KLog.i(LOG_TAG, "onMethodCall m=${call?.method},args=${call?.arguments},size=${nativeMethods?.size}")
            result?.notImplemented()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every handler receives every result, so each handler has to pick out its own request
        // codes.
        nativeMethods?.forEach {
            it.value?.onActivityResult(activity, requestCode, resultCode, data)
        }
    }
}
