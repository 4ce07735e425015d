package com.yy.yinfu.utils

import android.util.Base64
import java.net.URLEncoder

object EncodeUtils {

    /**
     * text as a URL query value (UTF-8).
     */
    @JvmStatic
    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")

    /**
     * The bytes of base64 text; none when text is null or not base64.
     */
    @JvmStatic
    fun base64Decode(text: String?): ByteArray = try {
        // A null text is decoded as empty and gives an empty array.
        Base64.decode(text ?: "", Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        // Text that is not base64 gives an empty array instead of throwing, so callers cannot tell
        // it from empty input.
        ByteArray(0)
    }

    /**
     * bytes in URL-safe Base64, on one line.
     */
    @JvmStatic
    fun base64SafeEncode(bytes: ByteArray): ByteArray = Base64.encode(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
}
