/*
 * Stand-in for the video player's native library manager (not in the tree), which loads the
 * player's native library; there is none here, the player being MediaPlaySession.
 */
package com.yy.transvod.transvod;

public class TransVodMgr {
}
