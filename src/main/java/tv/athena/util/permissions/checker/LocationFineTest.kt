/*
 * Probes fine location access by picking an enabled provider, GPS first and network second, then
 * reading its last known location. Any throwable means no access.
 */
package tv.athena.util.permissions.checker

import android.content.Context
import android.location.LocationManager

internal class LocationFineTest(private val mContext: Context) : PermissionTest {

    override fun test(): Boolean {
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are listed, so a disabled GPS falls through to the network
            // provider.
            var allproviders: List<String> = locationManager.getProviders(true)
            var provider: String
            if (allproviders.contains(LocationManager.GPS_PROVIDER)) { //如果是gps
                provider = LocationManager.GPS_PROVIDER
            } else if (allproviders.contains(LocationManager.NETWORK_PROVIDER)) { //如果是Network
                provider = LocationManager.NETWORK_PROVIDER
            } else {
                // With neither provider enabled, the probe reports false without reading any
                // location.
                return false
            }
            locationManager.getLastKnownLocation(provider)
        } catch (e: Throwable) {
            return false
        }
        return true
    }
}
