package com.yy.yinfu.arch.permission

import com.yy.yinfu.arch.BaseFragment

/**
 * Hands permission results to PermissionUtils, which calls this fragment's
 * @AfterPermissionGranted methods.
 */
abstract class PermissionFragment : BaseFragment() {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A fragment receiver gets no onPermissionsDenied call; only a PermissionActivity receiver
        // does.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
