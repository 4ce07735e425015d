package com.yy.yinfu.utils

object NumberUtils {

    /**
     * Null or "" is empty.
     */
    fun isEmpty(text: String?): Boolean {
        return text == null || text.isEmpty()
    }
}
