/*
 * Holds a process-wide set of keys for links that are currently being cached. The single instance
 * is created lazily with double-checked locking, and add, remove and lookup all synchronize on it.
 * Null keys are ignored or return false, and a key that is added twice is stored only once.
 */
package com.yy.transvod.transvod;

import com.yy.transvod.utils.TLog;

import java.util.HashSet;

/***
 * 正在缓存的链接Manager
 */
public class CachingManager {
    private HashSet<String> mCachingSet = new HashSet<String>();

    private CachingManager() {

    }

    public static CachingManager getInstance() {
        if (singleton == null) {
            synchronized (CachingManager.class) {
                if (singleton == null) {
                    singleton = new CachingManager();
                }
            }
        }
        return singleton;
    }

    boolean isCacheingExist(String md5Url) {
        synchronized (this) {
            if (md5Url == null) {
                TLog.error(this, "isCacheingExist md5Url is null.");
                return false;
            }
            return mCachingSet.contains(md5Url);
        }
    }

    void addCacheing(String md5Url) {
        synchronized (this) {
            if (md5Url != null && !mCachingSet.contains(md5Url)) {
                mCachingSet.add(md5Url);
            }
        }
    }

    void removeCacheing(String md5Url) {
        synchronized (this) {
            if (md5Url != null) {
                mCachingSet.remove(md5Url);
            }
        }
    }

    /**
     * volatile makes the double-checked lazy creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static CachingManager singleton = null;
}
