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
 * Blurs the image: it is scaled down by sampling, then each pixel becomes the mean of the square
 * of pixels within radius around it.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.yy.yinfu.arch.imageloader.transformation.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius) {
        this(radius, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // sampling must be 1 or more, and max keeps at least 1x1. For example, 100x40 at sampling
        // 3 gives 33x13.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shrinks the drawing so the whole source fits the smaller bitmap; the filter flag smooths
        // the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // radius counts sampled pixels, so on the source it spans about radius*sampling: radius 5
        // at sampling 4 is about 20.
        blur(bitmap, radius);
        return bitmap;
    }

    /**
     * Box blur in place, rows then columns, each channel on its own.
     */
    static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] pass = new int[pixels.length];
        boxBlur(pixels, pass, width, height, radius, 1, width);
        // Columns next, from pass back into pixels.
        boxBlur(pass, pixels, height, width, radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Averages along lines of length len (step between pixels), count lines (lineStep apart).
     */
    private static void boxBlur(int[] in, int[] out, int len, int count, int radius, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                // At the edges the window is clipped and n counts only pixels inside, so radius 2
                // at i=0 averages 3.
                int from = Math.max(0, i - radius);
                int to = Math.min(len - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    // Unsigned shift so alpha stays 0..255; a signed shift would go negative for
                    // alpha above 127.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = to - from + 1;
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
