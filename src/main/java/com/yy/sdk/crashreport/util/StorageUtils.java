/*
 * Picks a cache directory for the app through one shared instance. If external storage is mounted
 * and write permission is granted, it uses <sdcard>/<package>. If storage is mounted but
 * permission is not granted, it uses the context's external cache dir, or else a created
 * <sdcard>/Android/data/<package>/cache. Otherwise it uses the internal cache dir.
 */
package com.yy.sdk.crashreport.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class StorageUtils {
    private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    private static StorageUtils mInstance = new StorageUtils();

    private StorageUtils() {

    }

    public static StorageUtils instance() {
        return mInstance;
    }

    /**
     * Returns null for a null context, and also when the fallback cache directory cannot be
     * created. The directory returned by the first branch is not created here.
     */
    public File getCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        //有外部存储写权限时使用 <sdcard>/<application package>/
        if ("mounted".equals(Environment.getExternalStorageState())
                && hasExternalStoragePermission(context)) {
            File appCacheDir = new File(Environment.getExternalStorageDirectory(),
                    context.getPackageName());//<sdcard>/<application package>/
            return appCacheDir;
        }
        // Reached when storage is mounted but write permission is missing.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return getExternalCacheDir(context);

        } else {
            return context.getCacheDir();

        }
    }

    private File getExternalCacheDir(Context context) {
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"),
                "data");//<sdcard>/Android/data/

        // Prefers the platform's external cache dir when it exists; otherwise builds the same
        // layout by hand and creates it.
        if (context.getExternalCacheDir() != null
                && context.getExternalCacheDir().exists()) {
            return context.getExternalCacheDir();
        } else {
            File appCacheDir = new File(new File(dataDir, context.getPackageName()),
                    "cache");//<sdcard>/Android/data/<application package>/cache/
            if (!appCacheDir.exists()) {
                if (!appCacheDir.mkdirs()) {
                    return null;
                }
            }
            return appCacheDir;
        }
    }

    private boolean hasExternalStoragePermission(Context context) {
        // checkCallingOrSelfPermission counts the permission as held if either this process or a
        // calling IPC process has it.
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

}
