package com.yy.yinfu.utils

import android.os.Build

/**
 * Both getters give "" instead of null when the Build field is null.
 */
object DeviceUtils {

    /**
     * The Android release of this device, as "15".
     */
    @JvmStatic
    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""

    /**
     * The device's model name.
     */
    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""
}
