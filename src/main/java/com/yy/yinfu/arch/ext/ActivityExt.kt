/*
 * Checks whether an activity can still be used, and logs the reason under TAG when it cannot.
 */
package com.yy.yinfu.arch.ext

import android.app.Activity
import tv.athena.klog.api.KLog

object ActivityExt {

    const val TAG = "com.yy.yinfu.arch.ext.ActivityExt"

    /**
     * Checks null first, then finishing, then destroyed, so the log names only the first reason
     * that fails; otherwise returns true.
     */
    fun isActivityValid(activity: Activity?): Boolean {
        return if (activity == null) {
            KLog.log(TAG, "null == activity!")
            false
        } else if (activity.isFinishing) {
            KLog.log(TAG, "activity: ${activity.componentName.toShortString()} is isFinishing")
            false
        } else if (activity.isDestroyed) {
            KLog.log(TAG, "activity: ${activity.componentName.toShortString()} is isDestroyed")
            false
        } else {
            true
        }

    }

}
