/*
 * Stand-in for the video player's media description (not in the tree): the video's size, which the
 * renderer is told.
 */
package com.yy.transvod.mediacodec;

public class MediaInfo {
    public int width;
    public int height;
}
