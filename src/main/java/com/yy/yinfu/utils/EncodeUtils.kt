package com.yy.yinfu.utils

import java.net.URLEncoder

object EncodeUtils {

    /**
     * text as a URL query value (UTF-8).
     */
    @JvmStatic
    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
