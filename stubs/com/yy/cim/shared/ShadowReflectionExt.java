package com.yy.cim.shared;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.HashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the dex files CIM's ReflectionExt scans for its SP*ServiceLoader classes: a
 * Robolectric shadow. On a device the app's class loader is a BaseDexClassLoader whose dex files
 * are read; under Robolectric it is none, and the app's classes are on the JVM class path, where
 * the DexFile of the package code path (ShadowDexFile) lists them: no other dex files are answered.
 */
@Implements(className = "com.yy.cim.shared.ReflectionExt", isInAndroidSdk = false)
public class ShadowReflectionExt {

    @Implementation
    protected static HashSet<DexFile> getDexFiles(Context context) {
        return new HashSet<>();
    }
}
