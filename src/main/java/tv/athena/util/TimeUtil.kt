package tv.athena.util

import java.util.concurrent.TimeUnit

/**
 * Converter.toMillis(1) is 3600000, e.g. for timeouts given in hours.
 */
object TimeUtil {

    /**
     * Converts hours, e.g. Converter.toSeconds(6L) is 21600.
     */
    val Converter: TimeUnit = TimeUnit.HOURS
}
