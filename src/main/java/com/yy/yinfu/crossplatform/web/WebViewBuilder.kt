/*
 * Configures a WebView through chained calls that each return the same builder. attach must run
 * first, because every later step goes through the nullable webView and does nothing while it is
 * null. setJavascriptInterface must likewise come before the register calls, which forward names
 * to the interface it stores.
 */
package com.yy.yinfu.crossplatform.web

import android.app.Activity
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * 构造者模式构造WebView
 */
class WebViewBuilder {

    //<editor-fold defaultstate="collapsed" desc="变量">
    private var webView: WebView? = null
    private var ctx: Activity? = null
    /**
     * Null until setJavascriptInterface runs; it keeps the same object exposed to the page so the
     * register calls can reach it.
     */
    private var jsPort: JavaScriptInterface? = null

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="API 方法">
    fun attach(ctx: Activity?, web: WebView):WebViewBuilder {
        webView = web
        this.ctx = ctx
        return this
    }

    fun applySettings():WebViewBuilder {
        webView?.settings?.run {
            javaScriptEnabled = true
            builtInZoomControls = false

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Turning this off lets page media start without a tap; the guard limits it to API
                // 17 and up.
                mediaPlaybackRequiresUserGesture = false
            }
            useWideViewPort = true
            domStorageEnabled = true
            cacheMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NORMAL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Android 5.0 受原生WebView影响webview load http与https资源的解决方案 判断机制
                // 默认的是MIXED_CONTENT_NEVER_ALLOW，即不允许http，https混合，设为兼容模式，仅允许图片等被动资源
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            blockNetworkImage = false
            domStorageEnabled = true
            // True only on API 19 and up, so older devices do not load images automatically.
            loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        }
        return this
    }

    fun setWebChromeClient(chromeClient: GenerallyWebChromeClient):WebViewBuilder {
        webView?.setWebChromeClient(chromeClient)
        return this
    }

    fun setWebViewClient(webViewClient: GenerallyWebViewClient):WebViewBuilder {
        webView?.setWebViewClient(webViewClient)
        return this
    }

    fun setJavascriptInterface(js: JavaScriptInterface?):WebViewBuilder{
        this.jsPort = js
        // Page scripts reach this object under the global name AndroidJSInterfaceV2.
        webView?.addJavascriptInterface(js, "AndroidJSInterfaceV2")
        return this
    }


    fun registerNativeMethod(name:String?): WebViewBuilder {
        // Does nothing when no interface has been set yet.
        jsPort?.registerNativeMethods(name)
        return this
    }

    fun registerRemoteMethod(name:String?): WebViewBuilder {
        jsPort?.registerRemotePassageway(name)
        return this
    }

    //</editor-fold>

    companion object {

    }
}
