package com.yy.yinfu.crossplatform.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import tv.athena.klog.api.KLog

/**
 * Writes the page's console (where the bridge's scripts log their errors) to the app's log.
 */
class GenerallyWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        KLog.i("GenerallyWebChromeClient", "console: %s (%s:%d)", consoleMessage.message(),
                consoleMessage.sourceId(), consoleMessage.lineNumber())
        // Returning true marks the message handled, so WebView does not also print it to logcat
        // itself.
        return true
    }
}
