/*
 * Bridges a WebView page to native code. The page calls invoke with a module, a method, a
 * parameter string and a callback name, and the call goes to the INativeMethod stored under
 * "module_method" in a map fetched from the passageway service. Results and errors go back to the
 * page by loading a javascript: URL on the main thread. Third-party passageways get a proxy that
 * pushes their events to window.nativeEvent. registerNativeMethods and registerRemotePassageway
 * should run before the page calls invoke, and onDestory unregisters both ids and drops the held
 * references.
 */
package com.yy.yinfu.crossplatform.web

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway
import com.yy.yinfu.crossplatform.api.AbstractThirdPartPassageway.IPassagewayProxy
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import org.json.JSONException
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.ObjectUtils
import java.lang.ref.WeakReference

/**
 * 供网页调用的 JS 桥：按 module_method 分发到已注册的原生方法，并把回调结果和第三方通道事件回传给网页
 */
class JavaScriptInterface(ctx: Activity?, webView: WebView?) {

    /**
     * Keyed as module and method joined by an underscore, so module "user" with method "login"
     * looks up "user_login".
     */
    private var nativeMethods: Map<String, INativeMethod>? = null
    private var methodsId: String? = null
    private var passageways: Map<String, AbstractThirdPartPassageway>? = null
    private var passagewayId: String? = null//通道ID;
    /**
     * Weak, so the bridge does not keep the WebView alive; once it is collected or cleared, posted
     * scripts silently do nothing.
     */
    private var webViewHolder: WeakReference<WebView>? = null
    private var activity: Activity? = null
    private var handler: Handler? = null
    private var service: ICrossPlatformPassagewayService? = null

    init {
        if (webView != null) {
            this.webViewHolder = WeakReference(webView)
        }
        this.activity = ctx
        // JavascriptInterface methods run on a WebView background thread, so every loadUrl is
        // posted to the main looper through this handler.
        this.handler = Handler(Looper.getMainLooper())
        this.service = Axis.getService(ICrossPlatformPassagewayService::class.java)
    }

    companion object {
        private const val TAG = "JavaScriptInterface"
    }

    /**
     * Reuses the methods already registered under id; if that lookup is null or empty, a fresh set
     * is registered with a null id, and the id the service returns replaces the argument.
     */
    fun registerNativeMethods(id: String?) {
        nativeMethods = service?.getNativeMethods(id)
        methodsId = id
        if (ObjectUtils.isEmpty(nativeMethods)) {
            methodsId = service?.registerNativeMethods(null, TAG)
            nativeMethods = service?.getNativeMethods(methodsId)
        }
    }

    /**
     * Same reuse-or-register rule as registerNativeMethods, then installs proxies on whatever
     * passageways were found.
     */
    fun registerRemotePassageway(id: String?) {
        passageways = service?.getThirdPartPassageway(id)
        passagewayId = id
        if (ObjectUtils.isEmpty(passageways)) {
            passagewayId = service?.registerThirdPartPassageway(null, TAG)
            passageways = service?.getThirdPartPassageway(passagewayId)
        }
        initRemotePassageway()
    }

    private fun initRemotePassageway() {
        // Returns quietly when no passageway map was obtained.
        for ((_, value) in passageways?.entries ?: return) {
            // The proxy is set before onReady so a passageway can emit events as soon as it is
            // ready.
            value.proxy = object : IPassagewayProxy {
                @Throws(JSONException::class)
                override fun notifyEvent(eventType: String, data: Any) {
                    notifyEventToWeb(CrossGenerallyUtils.produceToThirdPartJsonMsg(eventType, data))
                }
            }
            value.onReady("")
        }
    }

    @JavascriptInterface
    operator fun invoke(module: String, method: String, parameters: String, callback: String):String {
        try {
            KLog.i(TAG, "module %s name %s params %s callback %s result %s",module,method,parameters,callback)
            val key = "${module}_${method}"
            // An empty module or method, a missing map or an unknown key all fall through to the
            // "not found" error callback.
            val isInvoked = if (!(ObjectUtils.isEmpty(module) || ObjectUtils.isEmpty(method) || ObjectUtils.isEmpty(nativeMethods) || !nativeMethods!!.containsKey(key))) {
                //向原生注入调用参数
                nativeMethods?.get(key)?.execute(activity, parameters, genJSCallback(callback))

                true
            } else {
                false
            }
            if (!isInvoked) {
                KLog.e(TAG, "invoke module size= ${nativeMethods?.size}")
                invokeJSCallback(callback, CrossGenerallyUtils.getResultJsonMsg("1", "not found ${module}_$method method","").toString())
            }
        } catch (ex: Throwable) {
            KLog.e(TAG, "invoke module = $module, name = $method, parameters = $parameters, error happen", ex)
            // Catches any Throwable, including one thrown from execute, and reports it to the page
            // with code "1".
            invokeJSCallback(callback, CrossGenerallyUtils.getResultJsonMsg("1", "exec ${module}_$method method error", ex.message).toString())
        }
        // Always returns an empty string; the real result reaches the page only through the named
        // callback.
        return ""
    }

    /**
     * An empty or null name gives execute a null callback, so that method has no way to report
     * back.
     */
    private fun genJSCallback(callbackName: String?): ICallBackResult? {
        return if (!callbackName.isNullOrEmpty()) {
            object : ICallBackResult {
                /**
                 * The result's toString is inserted raw as a JavaScript argument, so it must
                 * already be a valid JS expression such as JSON text.
                 */
                override fun onSuccess(result: Any?) = invokeJSCallback(callbackName, result?.toString())
                override fun onError(errorCode: String, msg: String?, result: Any?) = invokeJSCallback(callbackName, CrossGenerallyUtils.getResultJsonMsg(errorCode, msg.orEmpty(), result?.toString()).toString())
            }
        } else {
            null
        }
    }


    private fun invokeJSCallback(cbName: String?, jsonParam: String?) {
        handler?.post(object : Runnable {
            override fun run() {
                if (webViewHolder != null) {
                    try {
                        // Only the name is quoted: "cb1" with {"code":"1"} yields
                        // invokeWebMethod("cb1",{"code":"1"}). A null name becomes the string
                        // "null".
                        webViewHolder!!.get()?.loadUrl(String.format("javascript:try{window.YYApiCore.invokeWebMethod(%s,%s)}catch(e){if(console)console.log(e)}", JSONObject.quote(cbName.toString()), jsonParam))
                    } catch (ex: Throwable) {
                        KLog.e(TAG, "invokeJSCallback error", ex);
                    }
                }
            }
        })
    }

    private fun notifyEventToWeb(jsonParam: String?) {
        handler?.post(object : Runnable {
            override fun run() {
                if (webViewHolder != null) {
                    try {
                        // The payload is inserted unquoted, as with callbacks, so it must be valid
                        // JavaScript.
                        webViewHolder!!.get()?.loadUrl(String.format("javascript:try{window.nativeEvent(%s)}catch(e){if(console)console.log(e)}",jsonParam))
                    } catch (ex: Throwable) {
                        KLog.e(TAG, "notifyEventToWeb args=$jsonParam error", ex);
                    }
                }
            }
        })
    }

    /**
     * Every method gets each activity result and checks its request code itself.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sends every result to all methods; none is filtered here.
        nativeMethods?.forEach {
            it.value.onActivityResult(activity, requestCode, resultCode, data)
        }
    }

    /**
     * Once handler is null, later callbacks are dropped; runnables already queued still run, but
     * the cleared reference makes them no-ops.
     */
    fun onDestory() {
        webViewHolder?.clear()
        service?.unRegisterNativeMethods(methodsId)
        nativeMethods = null
        methodsId = null
        service?.unRegisterThirdPartPassageway(passagewayId)
        passagewayId = null
        passageways = null
        handler = null
        activity = null
    }

}
