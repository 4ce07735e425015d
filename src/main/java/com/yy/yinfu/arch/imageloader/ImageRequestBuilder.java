/*
 * Fluent builder that fills in one ImageLoadOptions and hands it to PicLoader when an into method
 * is called. Setters only record values. The strategy that loads the request decides which values
 * take effect and in what combination.
 */
package com.yy.yinfu.arch.imageloader;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.yy.yinfu.arch.imageloader.transformation.BorderTransformation;

public class ImageRequestBuilder {

    private ImageLoadOptions options;

    public ImageRequestBuilder(Context context) {
        options = new ImageLoadOptions(context);
    }

    public ImageRequestBuilder url(String url) {
        options.url = url;
        return this;
    }

    /**
     * Writes the same field as url, so whichever of url or load(String) is called last wins.
     */
    public ImageRequestBuilder load(String url) {
        return url(url);
    }

    public ImageRequestBuilder load(int resourceId) {
        return resourceId(resourceId);
    }

    public ImageRequestBuilder resourceId(int resourceId) {
        options.resourceId = resourceId;
        return this;
    }

    public ImageRequestBuilder placeholder(@DrawableRes int placeholderId) {
        options.placeholderId = placeholderId;
        return this;
    }

    public ImageRequestBuilder error(@DrawableRes int errorId) {
        options.errorId = errorId;
        return this;
    }

    public ImageRequestBuilder cornerRadius(float radius) {
        options.cornerRadius = radius;
        return this;
    }

    public ImageRequestBuilder roundCorner(float radius) {
        return cornerRadius(radius);
    }

    /**
     * Sets a flag that already defaults to true; nothing in this builder sets it to false.
     */
    public ImageRequestBuilder centerCrop() {
        options.centerCropEnabled = true;
        return this;
    }

    public ImageRequestBuilder circle() {
        return circleCrop();
    }

    /** A border of width px in color around the image. */
    public ImageRequestBuilder border(int width, @ColorInt int color) {
        // Fills the single custom-transformation slot, so a second call replaces the first border.
        options.transformation = new BorderTransformation(width, color);
        return this;
    }

    public ImageRequestBuilder circleCrop() {
        options.circleCrop = true;
        return this;
    }

    /**
     * Sets the mask blur. With Glide, a positive radius here suppresses circleCrop.
     */
    public ImageRequestBuilder blur(int radius, @ColorInt int colorInt) {
        options.blurMaskRadius = radius;
        options.blurMaskColor = colorInt;
        return this;
    }

    public ImageRequestBuilder blurDefault() {
        // Uses radius 25 with sampling 1; a sampling of 0 would select the one-argument blur
        // instead.
        return blurWithSampling(25, 1);
    }

    public ImageRequestBuilder blurWithSampling(int radius, int sampling) {
        options.blurRadius = radius;
        options.blurSampling = sampling;
        return this;
    }

    /**
     * Starts the load through PicLoader immediately. Calling into again on the same builder sends
     * the same options object, with the earlier target or callback still set.
     */
    public void into(View targetView) {
        options.target = targetView;
        PicLoader.INSTANCE.loadOptions(options);
    }

    public void into(ImageLoadCallback callback) {
        options.callback = callback;
        PicLoader.INSTANCE.loadOptions(options);
    }

}
