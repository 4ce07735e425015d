/*
 * Implements the loading strategy with Glide. load2 picks one image source and turns the options
 * into a Glide request: size, scaling, decode format, placeholders, then an ordered chain of
 * transformations. It sends the result into an ImageView, or into a callback target that hands
 * back a Bitmap. The other methods forward cache clearing and memory-pressure signals to the Glide
 * instance for the given Context.
 */
package com.yy.yinfu.arch.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yy.yinfu.arch.imageloader.transformation.BlurTransformation;
import com.yy.yinfu.arch.imageloader.transformation.MaskBlurTransformation;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.display.DensityUtil;

public class GlideImageLoader implements ImageLoaderStrategy {
    @Override
    public void load2(final ImageLoadOptions options) {
        RequestManager manager = Glide.with(options.context);
        // Only the first set source is used, checked in the order url, file, resourceId
        // (non-zero), uri. If none is set, the builder stays null, nothing loads and no callback
        // is called.
        RequestBuilder requestBuilder = null;
        if (options.url != null) {
            if (options.callback != null) {
                // asBitmap is used whenever a callback is set, so the resource that reaches the
                // SimpleTarget below is a Bitmap and the cast there holds.
                requestBuilder = manager.asBitmap().load(options.url);
            } else {
                requestBuilder = manager.load(options.url);
            }
        } else if (options.file != null) {
            if (options.callback != null) {
                requestBuilder = manager.asBitmap().load(options.file);
            } else {
                requestBuilder = manager.load(options.file);
            }
        } else if (options.resourceId != 0) {
            if (options.callback != null) {
                requestBuilder = manager.asBitmap().load(options.resourceId);
            } else {
                requestBuilder = manager.load(options.resourceId);
            }
        } else if (options.uri != null) {
            if (options.callback != null) {
                requestBuilder = manager.asBitmap().load(options.uri);
            } else {
                requestBuilder = manager.load(options.uri);
            }
        }

        if (requestBuilder != null) {
            if (options.overrideHeight > 0 && options.overrideWidth > 0) {
                requestBuilder.override(options.overrideWidth, options.overrideHeight);
            }

            // centerInside wins over centerCropEnabled. Because centerCropEnabled defaults to
            // true, center crop applies unless one of these two flags is changed.
            if (options.centerInside) {
                requestBuilder.centerInside();
            } else if (options.centerCropEnabled) {
                requestBuilder.centerCrop();
            }

            // Only an explicit ARGB_8888 config requests 8888 decoding. The RGB_565 default, null
            // and any other config all prefer RGB_565.
            if (options.bitmapConfig != null && options.bitmapConfig == Bitmap.Config.ARGB_8888) {
                requestBuilder.format(DecodeFormat.PREFER_ARGB_8888);
            } else {
                requestBuilder.format(DecodeFormat.PREFER_RGB_565);
            }

            if (options.errorId != 0) {
                requestBuilder.error(options.errorId);
            }

            if (options.placeholderId != 0) {
                requestBuilder.placeholder(options.placeholderId);
            }

            // Applied after the resource-id placeholder, so when both are set the drawable is the
            // one that takes effect.
            if (options.placeholderDrawable != null) {
                requestBuilder.placeholder(options.placeholderDrawable);
            }

            List<Transformation> transformations = new ArrayList<>();
            // The chain always starts with CenterCrop but is applied only if at least one more
            // transformation is added. Order matters, because each step works on the output of the
            // step before it.
            transformations.add(new CenterCrop());

            if (options.blurRadius > 0) {
                if (options.blurSampling > 0) {
                    transformations.add(new BlurTransformation(options.blurRadius, options.blurSampling));
                } else {
                    transformations.add(new BlurTransformation(options.blurRadius));
                }
            }

            if (options.cornerRadius != 0) {
                // cornerRadius is in dp and is converted to pixels here. Any non-zero value passes
                // the check, including a negative one.
                transformations.add(new RoundedCorners(DensityUtil.dp2px(options.cornerRadius)));
            }

            // A positive mask-blur radius takes the place of circleCrop, so setting both gives no
            // circle crop.
            if (options.blurMaskRadius > 0) {
                transformations.add(new MaskBlurTransformation(options.blurMaskRadius, options.blurMaskColor));
            } else if (options.circleCrop) {
                transformations.add(new CircleCrop());
            }

            if (options.transformation != null) {
                transformations.add(options.transformation);
            }

            // Example: setting only cornerRadius 8 gives [CenterCrop, RoundedCorners(dp2px(8))],
            // size 2, so transform is called. With no options set, the list is just [CenterCrop]
            // and no transform is applied.
            if (transformations.size() > 1) {
                Transformation[] tr = new Transformation[transformations.size()];
                for (int i = 0; i < transformations.size(); i++) {
                    tr[i] = transformations.get(i);
                }
                requestBuilder.transform(tr);
            }

            if (options.skipMemoryCache) {
                requestBuilder.skipMemoryCache(true);
            }

            requestBuilder.dontAnimate();

            // An ImageView target takes priority over a callback, and that callback is then never
            // notified. A target that is not an ImageView, with no callback, loads nothing.
            if (options.target instanceof ImageView) {
                requestBuilder.into((ImageView) options.target);
            } else if (options.callback != null) {
                // A SimpleTarget built without a size asks Glide for the original image size, so
                // only override limits the size of the decoded Bitmap.
                requestBuilder.into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        handleResource((Bitmap) resource, transition);
                    }

                    public void handleResource(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        options.callback.onSuccess(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The error drawable is dropped, and the callback gets a generic exception
                        // that carries no cause.
                        options.callback.onFailure(new RuntimeException("loadBitmap error"));
                    }
                });
            }

        }
    }



    @Override
    public void clearMemory2(Context context) {
        // Glide requires clearMemory to run on the main thread and clearDiskCache below to run on
        // a background thread; each throws otherwise.
        Glide.get(context).clearMemory();
    }

    @Override
    public void clearDiskCache2(Context context) {
        Glide.get(context).clearDiskCache();
    }

    @Override
    public void onLowMemory2(Context context) {
        Glide.get(context).onLowMemory();
    }

    @Override
    public void trimMemory(Context context, int level) {
        Glide.get(context).onTrimMemory(level);
    }

}
