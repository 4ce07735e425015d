/*
 * Stand-in for the statistics SDK's Util (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree).
 */
package com.yy.hiidostatis.inner.util;

public final class Util {

    private Util() {
    }

    public static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    public static long wallTimeMillis() {
        return System.currentTimeMillis();
    }
}
