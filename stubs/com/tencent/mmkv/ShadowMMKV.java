package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for MMKV's native library (libmmkv.so, which does not load on the JVM): a Robolectric
 * shadow of the native methods behind the calls the app makes (defaultMMKV, get/putLong,
 * get/putBoolean), keeping the values in memory from MMKV.initialize on (under Robolectric each
 * test's app starts with fresh storage).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    private static final long DEFAULT_HANDLE = 1L;
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @Implementation
    protected static void jniInitialize(String rootDir, int logLevel) {
        // Every initialize empties all stores here, while real MMKV keeps its files under rootDir
        // across starts.
        stores.clear();
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        stores.computeIfAbsent(DEFAULT_HANDLE, h -> new HashMap<>());
        return DEFAULT_HANDLE;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        stores.get(handle).put(key, value);
        return true;
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object v = stores.get(handle).get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        stores.get(handle).put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object v = stores.get(handle).get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }
}
