package com.yy.yinfu.crossplatform.web

import android.webkit.WebViewClient

/**
 * With a client set, the links of the page open in the same WebView instead of a browser.
 */
class GenerallyWebViewClient : WebViewClient()
