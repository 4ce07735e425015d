/*
 * Stand-in for the video player's cached byte range (not in the tree): [mStart, mEnd) of a media
 * file that the cache holds.
 */
package com.yy.transvod.transvod;

public class BufferZone {
    public long mStart;
    public long mEnd;

    public BufferZone(long start, long end) {
        mStart = start;
        mEnd = end;
    }
}
