package com.yy.yinfu.crossplatform.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.yy.yinfu.arch.BaseFragment
import com.yy.yinfu.crossplatform.R

/**
 * Shows the page at the argument currentUrl in a WebView whose JS bridge (AndroidJSInterfaceV2)
 * reaches the native methods and passageways registered under nativeApisId and thirdPartChannelId.
 */
class GenerallyWebFragment : BaseFragment() {

    companion object {
        fun newInstance(args: Bundle?): GenerallyWebFragment {
            val fragment = GenerallyWebFragment()
            // Null args leave the fragment without arguments; every lookup in onViewCreated then
            // gives null and no page loads.
            args?.let { fragment.arguments = it }
            return fragment
        }
    }

    private var webView: WebView? = null
    private var jsInterface: JavaScriptInterface? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_general_web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = view.findViewById<WebView>(R.id.web_view)
        webView = web
        jsInterface = JavaScriptInterface(activity, web)
        // The bridge and both registrations are set up before loadUrl below, so the page's first
        // scripts already find them.
        WebViewBuilder().attach(activity, web)
                .applySettings()
                .setWebChromeClient(GenerallyWebChromeClient())
                .setWebViewClient(GenerallyWebViewClient())
                .setJavascriptInterface(jsInterface)
                .registerNativeMethod(arguments?.getString("nativeApisId"))
                .registerRemoteMethod(arguments?.getString("thirdPartChannelId"))
        arguments?.getString("currentUrl")?.let { web.loadUrl(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the bridge, whatever its requestCode.
        jsInterface?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bridge is told first, while the WebView below is not yet destroyed; keep this order.
        jsInterface?.onDestory()
        webView?.destroy()
    }
}
