package tv.athena.util.common

import java.util.Locale

object StringFormatter {

    /**
     * String.format for log lines. Without args the format is the text itself, so a '%' in a
     * message needs no escaping; a pattern that does not fit its args gives the pattern followed by
     * the args rather than an exception.
     */
    fun format(format: String, vararg args: Any?): String {
        if (args.isEmpty()) {
            return format
        }
        return try {
            // Locale.US writes numbers the same on every device, e.g. 1.5 rather than 1,5.
            String.format(Locale.US, format, *args)
        } catch (e: Exception) {
            format + " " + args.joinToString(", ")
        }
    }
}
