package com.yy.platform.baseservice.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Loads a native library by name, first from the system path, then from the app's own native
 * library folder. A library that cannot be found is logged and reported as false, not thrown.
 */
public class LoadLibraryUtils {
    private static final String TAG = "LoadLibraryUtils";

    public static boolean loadLibrary(Context context, String name) {
        try {
            // Searches the system library path first.
            System.loadLibrary(name);
            return true;
        } catch (UnsatisfiedLinkError e) {
            try {
                // Fallback when the system path fails. It builds the platform file name (lib +
                // name + .so on Android) inside the app's nativeLibraryDir.
                System.load(new File(context.getApplicationInfo().nativeLibraryDir,
                        System.mapLibraryName(name)).getAbsolutePath());
                return true;
            } catch (UnsatisfiedLinkError e2) {
                Log.w(TAG, "load library " + name + " failed: " + e2);
                return false;
            }
        }
    }
}
