package tv.athena.util

object ArrayUtils {

    /**
     * Lets Java call ArrayUtils.isNullOrEmpty without going through INSTANCE.
     */
    @JvmStatic
    fun isNullOrEmpty(array: IntArray?): Boolean = array == null || array.isEmpty()
}
