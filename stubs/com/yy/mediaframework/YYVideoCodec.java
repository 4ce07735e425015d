/*
 * Stand-in for the video framework's codec facts (com.yy.mediaframework, not in the tree): the names of
 * the device's hardware encoders, which a config may block. There is no hardware encoder here.
 */
package com.yy.mediaframework;

public final class YYVideoCodec {
    /** Checks that the hardware encoder does not crash the process; there is none to check. */
    public static void testVideoEncoderCrash() {
    }

    public static String getH264EncodeName() {
        return "";
    }

    public static String getH265EncodeName() {
        return "";
    }
}
