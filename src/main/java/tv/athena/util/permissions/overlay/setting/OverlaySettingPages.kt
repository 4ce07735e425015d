package tv.athena.util.permissions.overlay.setting

import android.support.v4.app.Fragment
import tv.athena.util.permissions.setting.ISettingPage

/**
 * The overlay setting pages, one per system: the standard one from M, the makers' own ones
 * and the one below M. Each keeps the fragment that it is to be opened from.
 */
internal class ApiOverlaySettingPage(private val fragment: Fragment) : ISettingPage

/**
 * Each page holds its fragment strongly, so the fragment lives as long as the page does.
 */
internal class MIUIOverlaySettingPage(private val fragment: Fragment) : ISettingPage

internal class VIVOOverlaySettingPage(private val fragment: Fragment) : ISettingPage

internal class EMUIOverlaySettingPage(private val fragment: Fragment) : ISettingPage

internal class MOverlaySettingPage(private val fragment: Fragment) : ISettingPage
