package tv.athena.util.permissions.overlay

import android.support.v4.app.Fragment

/**
 * The fragment that the overlay request's setting page is opened from.
 */
internal class InnerRequestFragment(private val request: OverlayRequest? = null) : Fragment()
