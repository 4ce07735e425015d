package tv.athena.util

object ObjectUtils {

    /**
     * True for null and for an empty text, collection, map or array.
     */
    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        // Primitive arrays such as IntArray are not Array<*>, so they count as not empty.
        null -> true
        is CharSequence -> obj.isEmpty()
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Array<*> -> obj.isEmpty()
        else -> false
    }
}
