package tv.athena.thirdparty.impl.util

import android.content.pm.PackageManager
import tv.athena.util.AppContext

object AppInstallUtil {

    @JvmStatic
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // Flags 0 because only existence matters; a missing package throws
            // NameNotFoundException.
            AppContext.getContext().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
