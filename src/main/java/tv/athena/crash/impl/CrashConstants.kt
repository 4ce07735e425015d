/*
 * Defines the crash log tag and the preference key under which crash timestamps are stored.
 */
package tv.athena.crash.impl

const val TAG = "Crash"

const val CRASH_TIMESTAMPS = "crash_time_info"
