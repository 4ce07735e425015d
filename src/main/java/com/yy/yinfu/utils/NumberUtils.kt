package com.yy.yinfu.utils

object NumberUtils {

    /**
     * Null or "" is empty.
     */
    fun isEmpty(text: String?): Boolean {
        return text == null || text.isEmpty()
    }

    /**
     * The number text gives, 0 when it gives none.
     */
    fun parseLong(text: String?): Long {
        // Blank, non-numeric and out-of-range text all give 0, the same as "0".
        return text?.trim()?.toLongOrNull() ?: 0L
    }
}
