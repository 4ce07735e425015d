/*
 * Probes coarse location access by asking the location service for the best enabled
 * coarse-accuracy provider and reading its last known location. Any throwable means no access.
 */
package tv.athena.util.permissions.checker

import android.content.Context
import android.location.Criteria
import android.location.LocationManager

internal class LocationCoarseTest(private val mContext: Context) : PermissionTest {

    override fun test(): Boolean {
        try {
            val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            val provider: String? = locationManager.getBestProvider(criteria, true)
            // The !! turns a missing provider into an exception, so having no enabled provider
            // also yields false.
            locationManager.getLastKnownLocation(provider!!)
        } catch (e: Throwable) {
            return false
        }
        return true
    }
}
