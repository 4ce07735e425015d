/*
 * Android helpers Argo uses to read the app's label and version name for statistics, and to turn
 * HTTP response streams into strings. Both package lookups print any failure and return null.
 */
package com.yy.argo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {
    /**
     * Resolves the application label through its resource ID. Any exception on the way is printed,
     * and the method then returns null.
     */
    public static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager localPackageManager = context.getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(context.getPackageName(), 0);
            int i = localPackageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Returns the versionName, which Argo sends as appVersion. Returns null if the package lookup
     * fails.
     */
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Reads to end of stream in 1024-byte chunks, closes the input stream, and decodes the bytes
     * with the platform default charset.
     */
    public static String getStringFromInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bis = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inputStream.read(buffer)) != -1) {
            bis.write(buffer, 0, len);
        }
        inputStream.close();
        String result = bis.toString();
        bis.close();
        return result;
    }
}
