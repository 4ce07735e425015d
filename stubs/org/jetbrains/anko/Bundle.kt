/*
 * Stand-in for Anko's bundleOf (anko-commons is not served): a Bundle holding the given pairs.
 */
package org.jetbrains.anko

import android.os.Bundle
import java.io.Serializable

fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((key, value) in params) {
        // Parcelables that aren't Serializable throw, unlike Anko.
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("bundleOf: $key has a value of an unsupported type")
        }
    }
    return bundle
}
