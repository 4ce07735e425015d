package tv.athena.util.permissions.request

/**
 * Gets the system's answer to a permission dialog, as Activity.onRequestPermissionsResult does.
 */
interface IPermissionRequestListener {
    /**
     * grantResults[i] answers permissions[i]: PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray)
}
