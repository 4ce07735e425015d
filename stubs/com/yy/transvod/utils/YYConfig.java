/*
 * Stand-in for the video player's build settings (not in the tree): the host app's version, kept.
 */
package com.yy.transvod.utils;

public final class YYConfig {
    private static volatile String sYyVersion = "";

    public static void setYyVersion(String version) {
        sYyVersion = version;
    }
}
