/*
 * Stand-in for the video player's cache interface (not in the tree): how the native player reads a
 * media resource through the disk cache (CacheRandomAccess implements it).
 */
package com.yy.transvod.transvod;

import java.util.List;

public interface ICacheDataProvider {
    void openResource(String url, int accessMode);

    void closeResource();

    long getTotalSize();

    void readData(long offset, long length);

    void stopRead();

    long seekTo(long mediaSizeInByte);

    void clearCache();

    int hasFileCache(String url);

    List<BufferZone> getCacheDataRanges();
}
