package tv.athena.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {

    /**
     * The market channel the app was built for: the manifest's meta-data "CHANNEL", "" without it.
     */
    fun getChannel(context: Context): String {
        // GET_META_DATA is needed: without it metaData is null and the channel is always "".
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
