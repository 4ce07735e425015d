/*
 * Stand-in for the Meizu push SDK's MzSystemUtils, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. A Meizu phone is one whose maker is Meizu.
 */
package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

public class MzSystemUtils {
    public static boolean isMeizu(Context context) {
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
