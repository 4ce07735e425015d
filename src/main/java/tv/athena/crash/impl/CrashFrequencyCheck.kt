package tv.athena.crash.impl

import tv.athena.crash.api.ICrashConfig

/**
 * Keeps the time of every crash in CrashPref.
 */
internal object CrashFrequencyCheck : ICrashConfig {

    fun recordCrash() {
        val stamps = CrashPref.crashTimeStamps
        // The whole list is read, one time is appended, and the list is written back. It grows by
        // one entry per crash and is never trimmed here.
        stamps.add(System.currentTimeMillis())
        CrashPref.putCrashTimeStamps(stamps)
    }
}
