package com.yy.yinfu.arch.imageloader;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.View;

/**
 * Fluent builder. Each into() call sends the shared options object, so reusing a builder resends
 * earlier settings.
 */
public class ImageRequestBuilder {

    private ImageLoadOptions options;

    public ImageRequestBuilder(Context context) {
        options = new ImageLoadOptions(context);
    }

    public ImageRequestBuilder url(String url) {
        options.url = url;
        return this;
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

    public ImageRequestBuilder circleCrop() {
        options.circleCrop = true;
        return this;
    }

    /**
     * Sets the mask blur, which takes the place of circleCrop in GlideImageLoader.
     */
    public ImageRequestBuilder blur(int radius, @ColorInt int colorInt) {
        options.blurMaskRadius = radius;
        options.blurMaskColor = colorInt;
        return this;
    }

    public ImageRequestBuilder blurDefault() {
        // Radius 25 with sampling 1; sampling 1 passes the sampling check, so the two-argument
        // blur is used.
        return blurWithSampling(25, 1);
    }

    public ImageRequestBuilder blurWithSampling(int radius, int sampling) {
        options.blurRadius = radius;
        options.blurSampling = sampling;
        return this;
    }

    /**
     * Loads into a view; GlideImageLoader acts only if the view is an ImageView.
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
