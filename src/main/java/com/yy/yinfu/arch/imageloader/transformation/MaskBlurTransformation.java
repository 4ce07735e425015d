package com.yy.yinfu.arch.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws the image over a plain color with its edges blurred by radius, so it fades into that
 * color.
 */
public class MaskBlurTransformation extends BitmapTransformation {

    private static final String ID = "com.yy.yinfu.arch.imageloader.transformation.MaskBlurTransformation";

    private final int radius;
    private final int color;

    public MaskBlurTransformation(int radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The color goes down first so the blurred, partly transparent edges blend into it instead
        // of into transparency.
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // NORMAL blurs the image's edges both inward and outward by radius; what falls outside the
        // bitmap is cut off.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
        // A Canvas on a Bitmap draws in software, where mask filters take effect.
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MaskBlurTransformation && ((MaskBlurTransformation) o).radius == radius
                && ((MaskBlurTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + color).getBytes(Charset.forName("UTF-8")));
    }
}
