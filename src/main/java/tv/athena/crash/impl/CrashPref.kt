/*
 * Saves a list of crash timestamps as one comma-joined string under the crash_time_info key in a
 * private preferences file. Each read of crashTimeStamps parses that string into a new mutable
 * list.
 */
package tv.athena.crash.impl

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import tv.athena.util.AppContext

/**
 * Stores crash timestamps as a comma separated string in shared preferences.
 */
internal object CrashPref {

    private var sp: SharedPreferences? = null

    private fun getPref(): SharedPreferences {
        if (sp == null) {
            // The preferences file is created on first use. If AppContext returns null, sp stays
            // null and the !! below throws.
            sp = AppContext.getContext()?.getSharedPreferences("CrashPref", Context.MODE_PRIVATE)
        }
        return sp!!
    }

    fun putCrashTimeStamps(list: List<Long>) {
        val value = StringBuilder()
        list.forEach {
            // Commas go only between items, so [5, 7] is stored as "5,7" and an empty list as an
            // empty string.
            if (value.isNotEmpty()) {
                value.append(",")
            }
            value.append(it)
        }
        getPref().edit().putString(CRASH_TIMESTAMPS, value.toString()).apply()
    }

    val crashTimeStamps: MutableList<Long>
        get() {
            val stampStrs = getPref().getString(CRASH_TIMESTAMPS, "")
            return if (!TextUtils.isEmpty(stampStrs)) {
                // "5,7" parses to [5, 7]; any piece that is not a number makes toLong throw.
                stampStrs!!.split(",").dropLastWhile { it.isEmpty() }.map { it.toLong() }.toMutableList()
            } else mutableListOf()
        }
}
