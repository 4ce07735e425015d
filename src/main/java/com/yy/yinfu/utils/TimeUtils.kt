package com.yy.yinfu.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun defaultFormat(): String = "yyyy-MM-dd HH:mm:ss"

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
