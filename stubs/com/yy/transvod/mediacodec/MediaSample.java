/*
 * Stand-in for the video player's decoded sample (not in the tree): a frame, with its presentation
 * time in ms, handed to the renderer. No picture is decoded, so it carries no pixels.
 */
package com.yy.transvod.mediacodec;

public class MediaSample {
    public long pts;

    public MediaSample(long pts) {
        this.pts = pts;
    }
}
