/*
 * Stand-in for the statistics SDK's Coder (com.yy.hiidostatis; only api/HiidoSDK.java is in the tree).
 */
package com.yy.hiidostatis.inner.util.cipher;

import java.security.MessageDigest;

public final class Coder {

    private Coder() {
    }

    /** The MD5 of s's UTF-8 bytes, in lower-case hex. */
    public static String encryptMD5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
