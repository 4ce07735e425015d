package com.yy.yinfu.arch.permission

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Robolectric records the permission request instead of showing a dialog, so results are delivered
 * by hand below.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    /**
     * The order PermissionUtils asks in; each results array below lines up with it index by index.
     */
    private val ktv = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)
    private val granted = PackageManager.PERMISSION_GRANTED
    private val denied = PackageManager.PERMISSION_DENIED

    @Test
    fun ktvPermissionsAreAskedUnderTheCodeTheirGrantHandlerWaitsFor() {
        val activity = Robolectric.buildActivity(KtvActivity::class.java).setup().get()
        assertFalse(PermissionUtils.hasStorageAndAudioPermissions(activity))

        PermissionUtils.requestStorageAndAudioPermissions(activity, "why")
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(ktv, request.requestedPermissions)

        // One denial among three: the grant handler must not run, and only the denied permission
        // reaches onPermissionsDenied.
        activity.onRequestPermissionsResult(request.requestCode, ktv, intArrayOf(granted, granted, denied))
        assertEquals(0, activity.grants)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), activity.denied)

        // A full grant under any other request code must not reach the handler tied to 2329.
        activity.onRequestPermissionsResult(request.requestCode + 1, ktv, intArrayOf(granted, granted, granted))
        assertEquals(0, activity.grants)
        activity.onRequestPermissionsResult(request.requestCode, ktv, intArrayOf(granted, granted, granted))
        assertEquals(1, activity.grants)

        // Delivering results grants nothing here; the check turns true only once the shadow
        // application holds all three.
        shadowOf(activity.application).grantPermissions(*ktv)
        assertTrue(PermissionUtils.hasStorageAndAudioPermissions(activity))
    }
}

class KtvActivity : PermissionActivity() {
    var grants = 0
    var denied: List<String> = emptyList()

    /**
     * PermissionUtils must ask under this same code, or the handler never runs.
     */
    @AfterPermissionGranted(2329)
    fun onKtvPermissionsGranted() {
        grants++
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        denied = perms
    }
}
