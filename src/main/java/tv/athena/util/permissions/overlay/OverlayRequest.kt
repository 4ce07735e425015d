package tv.athena.util.permissions.overlay

import android.support.v4.app.FragmentActivity
import tv.athena.util.permissions.request.BasePermissionRequest
import tv.athena.util.permissions.setting.ISettingPage

/**
 * The request to draw over other apps; the setting page is where the user grants it.
 */
internal class OverlayRequest(private val activity: FragmentActivity) : BasePermissionRequest<Unit>() {

    /**
     * This stays null until setSettingPage is called.
     */
    private var settingPage: ISettingPage? = null

    /**
     * A later call replaces the page set before.
     */
    fun setSettingPage(settingPage: ISettingPage) {
        this.settingPage = settingPage
    }
}
