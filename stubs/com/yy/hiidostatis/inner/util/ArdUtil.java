/*
 * Stand-in for the statistics SDK's ArdUtil (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree):
 * the app's manifest meta-data and version name.
 */
package com.yy.hiidostatis.inner.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.yy.hiidostatis.inner.util.log.L;

public final class ArdUtil {

    private ArdUtil() {
    }

    public static String getMetaDataParam(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(name);
            return value == null ? null : value.toString();
        } catch (Exception e) {
            L.error(ArdUtil.class, "meta-data %s: %s", name, e);
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            L.error(ArdUtil.class, "version name: %s", e);
            return null;
        }
    }
}
