package tv.athena.util

object StringUtils {

    /**
     * True for null and "".
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
}
