package com.yy.yinfu.arch.permission

import com.yy.yinfu.arch.BaseActivity

/**
 * Hands permission results to PermissionUtils, which calls this activity's
 * @AfterPermissionGranted methods or onPermissionsDenied.
 */
open class PermissionActivity : BaseActivity() {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this activity is a receiver, so only its own @AfterPermissionGranted methods and
        // onPermissionsDenied run.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Called with the permissions of requestCode that the user refused.
     */
    open fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
