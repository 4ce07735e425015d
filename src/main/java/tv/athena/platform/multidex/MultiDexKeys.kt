package tv.athena.platform.multidex

/**
 * The names under which the multidex loading hands its values to the activity it starts.
 */
object MultiDexKeys {
    /** The intent extra with the Messenger that the activity answers through once the dex files are loaded. */
    fun getMessengerKey(): String = "multidex_messenger"
}
