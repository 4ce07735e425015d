/*
 * Chooses the overlay settings page for the running device. Above M it uses the API page;
 * otherwise it uses a ROM-specific page for MIUI, VIVO, or EMUI/OPPO, and then the M page below M.
 */
package tv.athena.util.permissions.overlay.setting

import android.os.Build
import android.support.v4.app.Fragment
import tv.athena.util.permissions.setting.ISettingPage

object OverlaySettingPageFactory {

    fun createOverlaySettingPage(permissionFragment: Fragment): ISettingPage {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return ApiOverlaySettingPage(permissionFragment)
        } else if (RomUtil.isMIUI()) {
            return MIUIOverlaySettingPage(permissionFragment)
        } else if (RomUtil.isVIVO()) {
            return VIVOOverlaySettingPage(permissionFragment)
        } else if (RomUtil.isEMUI() || RomUtil.isOPPO()) {
            return EMUIOverlaySettingPage(permissionFragment)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return MOverlaySettingPage(permissionFragment)
        }
        // This is reached only at exactly M on a ROM that none of the checks match, and that case
        // gets the API page.
        return ApiOverlaySettingPage(permissionFragment)
    }

}
