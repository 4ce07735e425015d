package tv.athena.util

import java.util.concurrent.TimeUnit

object TimeUnits {

    /**
     * It is TimeUnit.MINUTES itself, e.g. Minutes.toMillis(5) is 300000.
     */
    val Minutes: TimeUnit = TimeUnit.MINUTES
}
