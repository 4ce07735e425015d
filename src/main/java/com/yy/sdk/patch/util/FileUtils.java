/*
 * Provides file helpers for the patch code: quiet stream closing, the app-private patch directory,
 * and deletion that falls back to delete-on-exit. deleteRecursively uses safeDelete for each file
 * and each emptied directory.
 */
package com.yy.sdk.patch.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 补丁相关文件目录
 */

public class FileUtils {

    /**
     * Accepts null, and prints rather than rethrows an IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable!=null){
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resolves dataDir/patch and creates it if it is missing, ignoring whether mkdirs succeeds;
     * returns null only when there is no ApplicationInfo.
     */
    public static File getPatchDir(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo == null) {
            return null;
        }
        File patchDir = new File(applicationInfo.dataDir, "patch");

        if (!patchDir.exists()) {
            patchDir.mkdirs();
        }

        return patchDir;
    }

    /**
     * Returns true whenever f existed, whatever the individual deletes returned; a directory whose
     * listFiles gives null is left in place.
     */
    public static boolean deleteRecursively(File f) {
        boolean success = false;

        if (f != null && f.exists()) {
            if (f.isFile()) {
                safeDelete(f);

            } else if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File child : files) {
                        deleteRecursively(child);
                    }
                    safeDelete(f);
                }
            }

            success = true;
        }

        return success;
    }

    /**
     * safe delete file
     */
    public static boolean safeDelete(File file) {
        boolean result = false;
        if (file == null) {
            return result;
        }
        // A file that is already absent counts as success; a failed delete is queued with
        // deleteOnExit but still returns false.
        if (file.exists()) {
            Logger.info("patchsdk.FileUtils", "try to safe delete file: " + file.getAbsolutePath());
            result = file.delete();
            if (!result) {
                Logger.error("patchsdk.FileUtils", "safe delete file false try to delete when exit");
                file.deleteOnExit();
            }
        } else {
            result = true;
        }
        return result;
    }


}
