/*
 * Looks up the app's own PackageInfo with flags 0 and reads its versionName, falling back to an
 * empty string or null when the lookup fails.
 */
package com.yy.sdk.patch.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获取App信息工具类：App版本号、包信息
 */

public class AppInfoUtils {

    /**
     * Returns "" for a null context or a failed lookup; otherwise returns versionName exactly as
     * stored.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }

        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo != null) {
            return packageInfo.versionName;
        }

        return "";
    }

    /**
     * Returns null on any failure: a missing package is logged, and anything else, such as the
     * exception from a null context, is swallowed.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("patchsdk.AppInfoUtils", "getPackageInfo error msg: " + e.getMessage());
        } catch (Throwable t) {
            //no op
        }
        return pInfo;
    }
}
