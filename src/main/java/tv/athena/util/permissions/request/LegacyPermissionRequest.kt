package tv.athena.util.permissions.request

import android.support.v4.app.FragmentActivity

/**
 * The request below M, where permissions are granted at install.
 */
internal class LegacyPermissionRequest(
    private val fragmentActivity: FragmentActivity,
    private val mPermissions: Array<out String>
) : BasePermissionRequest<List<String>>()
