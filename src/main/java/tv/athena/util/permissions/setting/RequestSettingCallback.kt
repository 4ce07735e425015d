/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package tv.athena.util.permissions.setting

interface RequestSettingCallback {
    fun onFromSettingReturn()
}
