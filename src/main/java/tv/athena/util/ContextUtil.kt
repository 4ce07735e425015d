package tv.athena.util

import android.content.Context

object ContextUtil {

    /**
     * With no versionName in the manifest the name is "", and the full name then starts with ".".
     */
    fun getVersion(context: Context): Version =
        Version(context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")

    class Version(private val versionName: String) {

        fun getVersionName() = versionName

        /**
         * The version name with the build number, e.g. "1.2.0-SNAPSHOT.120".
         */
        @Suppress("DEPRECATION")
        fun getFullVersionName(context: Context) =
            "$versionName.${context.packageManager.getPackageInfo(context.packageName, 0).versionCode}"
    }
}
