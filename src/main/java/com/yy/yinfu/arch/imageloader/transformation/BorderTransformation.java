package com.yy.yinfu.arch.imageloader.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws a border of the given width and color along the image's edges.
 */
public class BorderTransformation extends BitmapTransformation {

    private static final String ID = "com.yy.yinfu.arch.imageloader.transformation.BorderTransformation";

    private final int width;
    private final int color;

    public BorderTransformation(int width, int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        // A stroke is centred on its path, so insetting by half the width keeps the border inside:
        // width 4 on 100x100 draws at 2..98, covering 0..4 and 96..100.
        canvas.drawRect(width / 2f, width / 2f, bitmap.getWidth() - width / 2f, bitmap.getHeight() - width / 2f, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Glide caches by equals and hashCode, so both must cover every field that changes the
        // output.
        return o instanceof BorderTransformation && ((BorderTransformation) o).width == width
                && ((BorderTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + width * 31 + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + width + color).getBytes(Charset.forName("UTF-8")));
    }
}
