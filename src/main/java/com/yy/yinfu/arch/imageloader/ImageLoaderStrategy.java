/*
 * Contract for a loading backend; PicLoader forwards requests and cache or memory calls to it.
 */
package com.yy.yinfu.arch.imageloader;

import android.content.Context;

public interface ImageLoaderStrategy {

    void load2(ImageLoadOptions options);
    void clearMemory2(Context context);
    void clearDiskCache2(Context context);
    void onLowMemory2(Context context);
    void trimMemory(Context context, int level);

}
