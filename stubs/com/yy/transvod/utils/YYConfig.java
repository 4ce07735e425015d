/*
 * Stand-in for the video player's build settings (not in the tree): the host app's version, which
 * only the native player would read.
 */
package com.yy.transvod.utils;

public final class YYConfig {
    public static void setYyVersion(String version) {
    }
}
