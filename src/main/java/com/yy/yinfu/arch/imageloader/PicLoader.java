/*
 * Entry point for image loading. with creates a request builder, and loadOptions sends a finished
 * request either to its own strategy or to the global one. The global strategy is a static field
 * set by setGlobalImageLoader and shared by the cache and memory methods.
 */
package com.yy.yinfu.arch.imageloader;

import android.content.Context;

/**
 * 对外暴露的可供调用的图片加载框架类
 */

public enum PicLoader {

    INSTANCE;

    private static ImageLoaderStrategy sLoader;

    /**
     * 设置默认的加载框架
     */
    public void setGlobalImageLoader(ImageLoaderStrategy loader) {
        sLoader = loader;
    }

    /**
     * 使用指定context来加载图片
     */
    public static ImageRequestBuilder with(Context context) {
        return new ImageRequestBuilder(context);
    }

    /**
     * 执行加载操作
     */
    public void loadOptions(ImageLoadOptions options) {
        // A per-request strategy bypasses the global one, so such requests work even before a
        // global loader is set.
        if (options.loaderStrategy != null) {
            options.loaderStrategy.load2(options);
        } else {
            checkNotNull();
            sLoader.load2(options);
        }
    }

    /**
     * 清空内存缓存
     */
    public void clearMemoryCache(Context context) {
        checkNotNull();
        sLoader.clearMemory2(context);
    }

    public void onLowMemory(Context context) {
        checkNotNull();
        sLoader.onLowMemory2(context);
    }

    public void onTrimMemory(Context context, int level) {
        // Calls sLoader without checkNotNull, so before a loader is set this fails with a plain
        // NullPointerException.
        sLoader.trimMemory(context, level);
    }


    /**
     * 清空磁盘缓存
     */
    public void clearDiskCache(Context context) {
        checkNotNull();
        sLoader.clearDiskCache2(context);
    }


    private void checkNotNull() {
        if (sLoader == null) {
            throw new NullPointerException("loaderStrategy is Null, please initialize it at first!");
        }
    }


}
