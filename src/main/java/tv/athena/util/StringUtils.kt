package tv.athena.util

object StringUtils {

    /**
     * True for null and "".
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * The number in text, 0 when it holds none.
     */
    @JvmStatic
    fun toLongSafely(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L

    /**
     * text cut to maxEms characters with "..." after it when it is longer; null gives "".
     */
    @JvmStatic
    fun toMaxEms(text: String?, maxEms: Int): String = when {
        text == null -> ""
        // E.g. ("abcdef", 3) gives "abc..."; a negative maxEms throws from substring.
        text.length > maxEms -> text.substring(0, maxEms) + "..."
        else -> text
    }
}
