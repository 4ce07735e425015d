package com.yy.yinfu.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun defaultFormat(): String = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe.
     */
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The time of text in the default format, in milliseconds; -1 when text is not in it.
     */
    fun toTimestamp(text: String): Long = try {
        // The text is read in the device's time zone. Parsing is lenient, so out-of-range fields
        // roll over, and text after a full match is ignored.
        SimpleDateFormat(defaultFormat(), Locale.getDefault()).parse(text)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }

    /**
     * timestamp (milliseconds) as the device shows a date with its time.
     */
    fun formatTime(context: Context, timestamp: Long): String =
        DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
}
