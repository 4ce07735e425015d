package tv.athena.util.storage

import android.content.Context
import android.content.SharedPreferences
import tv.athena.util.AppContext

/**
 * The framework's shared preferences ("CommonPref").
 */
class CommonPref private constructor(private val pref: SharedPreferences) {

    fun putBoolean(key: String?, value: Boolean) {
        // apply() writes to disk in the background; a read right after it already sees the value.
        pref.edit().putBoolean(key, value).apply()
    }

    companion object {
        /**
         * Null until AppContext is set.
         */
        @JvmStatic
        fun getInstance(): CommonPref? =
            AppContext.getContext()?.let { CommonPref(it.getSharedPreferences("CommonPref", Context.MODE_PRIVATE)) }
    }
}
