/*
 * Checks three runtime permissions and asks for them at most once per day, storing the day number
 * of the last request in MMKV. checkPermissions returns false only when it has just started a
 * request, so the caller should wait for the result. The platform result callback should then pass
 * its arguments to permissionsResult, which recognises the request only by
 * PERMISSIONS_REQUEST_CODE. On API levels below 23 both methods return true without checking
 * anything.
 */
package com.yy.yinfu.splash.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.tencent.mmkv.MMKV
import com.yy.yinfu.utils.ToastUtils
import tv.athena.klog.api.KLog
import tv.athena.util.ArrayUtils

/**
 * <p> 权限检测工具类
 */
object PermissionHelper {

    private val TAG = "PermissionHelper"

    /** 上次权限请求的时间（按天计） */
    private val PERMISSIONS_REQUEST_TIME = "permissions_request_time"

    /**
     * permissionsResult ignores any result whose request code differs from this one.
     */
    private val PERMISSIONS_REQUEST_CODE = 1234

    /** 所需要的权限数组 */
    var permissions = arrayOf(
        // 写入权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        // 读取文件
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    fun checkPermissions(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val readPermission =
                ContextCompat.checkSelfPermission(activity, permissions[0])
            val writePermission =
                ContextCompat.checkSelfPermission(activity, permissions[1])
            val phonePermission =
                ContextCompat.checkSelfPermission(activity, permissions[2])
            if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED || phonePermission != PackageManager.PERMISSION_GRANTED) {
                // 每天最多请求一次
                val curr = System.currentTimeMillis() / 86400000
                // Both values are whole days since the epoch. For example, 1_700_000_000_000 ms /
                // 86_400_000 gives day 19675, and 0 means no request has been stored yet.
                val last =
                    MMKV.defaultMMKV().getLong(PERMISSIONS_REQUEST_TIME, 0L)
                // If a request was already made today (last == curr), the code falls through and
                // returns true even when permissions are still missing.
                if (last < curr) {
                    // The day is saved before the request starts, so a second call later the same
                    // day will not prompt again, whatever the user answers.
                    MMKV.defaultMMKV().putLong(PERMISSIONS_REQUEST_TIME, curr)
                    ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        PERMISSIONS_REQUEST_CODE
                    )
                    // False means a system dialog is now showing and the answer will arrive
                    // asynchronously.
                    return false
                }
            }
        }
        return true
    }

    fun permissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ): Boolean {
        var result = true
        // An empty or null grantResults array, or a foreign request code, leaves the result true.
        if (!ArrayUtils.isNullOrEmpty(grantResults) && requestCode == PERMISSIONS_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (grantResults == null) {
                    throw NullPointerException()
                }
                // Storage permissions are checked first. The result turns false only when a
                // rationale may still be shown for index 0 or 1. Kotlin's `or` evaluates both
                // calls.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(permissions[0]) or
                        activity.shouldShowRequestPermissionRationale(permissions[1])
                    ) {
                        result = false
                        showDialogTipUserGoToAppSetting()
                    }
                } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(permissions[2])) {
                        result = false
                        showDialogTipUserGoToAppSetting()
                    }
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    KLog.info(TAG, "onRequestPermissionsResult GRANTED")
                    ToastUtils.showShort("授权成功")
                }
            }
        }
        return result
    }

    fun showDialogTipUserGoToAppSetting() {
    }
}
