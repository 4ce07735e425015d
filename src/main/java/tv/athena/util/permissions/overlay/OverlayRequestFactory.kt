/*
 * Builds the overlay permission request for an activity. Below Android M it also attaches a
 * settings page, made by OverlaySettingPageFactory around an InnerRequestFragment that wraps the
 * same request.
 */
package tv.athena.util.permissions.overlay

import android.os.Build
import android.support.v4.app.FragmentActivity
import tv.athena.util.permissions.overlay.setting.OverlaySettingPageFactory
import tv.athena.util.permissions.request.IPermissionRequest

object OverlayRequestFactory {

    fun createOverlayRequest(activity: FragmentActivity): IPermissionRequest<Unit> {
        val overlayRequest = OverlayRequest(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            overlayRequest.setSettingPage(OverlaySettingPageFactory.createOverlaySettingPage(InnerRequestFragment(overlayRequest)))
        }
        return overlayRequest
    }
}
