/*
 * Mutable settings for one image request, filled in by ImageRequestBuilder and read by the
 * strategy that loads it. For most fields, zero, null or false means not set.
 */
package com.yy.yinfu.arch.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.load.Transformation;

import java.io.File;

public class ImageLoadOptions {

    public Context context;
    public View target;
    public ImageLoadCallback callback;
    public Uri uri;
    public String url;
    public File file;
    public int resourceId;
    public Transformation transformation;
    public int errorId;
    public int placeholderId;
    public Drawable placeholderDrawable;
    public int overrideWidth;
    public int overrideHeight;
    /**
     * Defaults to true, yet centerInside overrides it when both are true.
     */
    public boolean centerCropEnabled = true; //centerCrop
    public boolean centerInside = false; //centerInside
    public boolean unusedFlag = false;
    public Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    /**
     * In dp; GlideImageLoader converts it to pixels, and any non-zero value rounds the corners.
     */
    public float cornerRadius;
    public boolean circleCrop = false;
    public boolean skipMemoryCache = false;
    public int blurMaskColor = -1;
    /**
     * When above zero, this mask blur replaces circleCrop in GlideImageLoader.
     */
    public int blurMaskRadius = 0;
    public int blurRadius = 0;
    public int blurSampling = 0;

    public ImageLoaderStrategy loaderStrategy; //每次请求前可以指定单独的动态框架

    public ImageLoadOptions(Context context) {
        this.context = context;
    }
}
