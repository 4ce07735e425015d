package com.yy.certify.utils;

import android.util.Base64;

/**
 * Thin wrapper over android.util.Base64; the flags pass through unchanged.
 */
public class Base64Utils {

    /**
     * bytes as Base64 text, with android.util.Base64's flags (NO_WRAP: on one line).
     */
    public static String encodeToString(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }
}
