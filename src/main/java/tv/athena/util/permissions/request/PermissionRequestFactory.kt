/*
 * Picks the permission request for the running SDK: MPermissionRequest on Android M and later, and
 * LegacyPermissionRequest below it. Both are built with the same activity and permissions.
 */
package tv.athena.util.permissions.request

import android.os.Build
import android.support.v4.app.FragmentActivity

object PermissionRequestFactory {

    fun createRequestFactory(
            activity: FragmentActivity,
            mPermissions: Array<out String>
    ): IPermissionRequest<List<String>> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return MPermissionRequest(activity, mPermissions)
        } else {
            return LegacyPermissionRequest(activity, mPermissions)
        }
    }
}
