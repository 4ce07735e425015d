/*
 * Static Android bitmap helpers for scaling, drawable and bitmap conversion, rounded, circular and
 * bordered masks, a mirrored reflection, album strips that paste up to three square thumbnails on
 * a coloured band, file saving and reading, JPEG re-encoding, and sampled decoding with optional
 * EXIF orientation correction. No state is shared between methods, and most build a new Bitmap
 * with Canvas, Matrix or BitmapFactory. File decoding runs a bounds-only pass, computes
 * inSampleSize with calculateInSampleSize, then decodes for real, and decodeSampledBitmapFile can
 * pass the result on to rorateBitmap. The album methods scale through zoomBitmap and recycle the
 * bitmaps they decoded or were given.
 */
package com.yy.certify.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.TreeSet;

/**
 * Holds only static methods and no fields, so calls need no setup or ordering.
 */
public class ImageUtils
{
    /**
     * Stretches orign to dstWidth x dstHeight with independent x and y factors, so the aspect
     * ratio is not kept; e.g. 200x100 to 50x50 scales by 0.25 and 0.5. Filtering is on for
     * smoother results, and a null source gives null.
     */
    public static Bitmap zoomBitmap(Bitmap orign, int dstWidth, int dstHeight)
    {
        if (orign == null)
            return null;
        
        int width = orign.getWidth();
        int height = orign.getHeight();
        
        float scaleWidth = ((float) dstWidth) / width;
        float scaleHeight = ((float) dstHeight) / height;
        
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        
        return Bitmap.createBitmap(orign, 0, 0, width, height, matrix, true);
    }
    
    /**
     * Rasterises the drawable first, so a null drawable yields null through both calls.
     */
    public static Bitmap zoomBitmap(Drawable drawable, int dstWidth, int dstHeight)
    {
        return zoomBitmap(drawableToBitmap(drawable), dstWidth, dstHeight);
    }
    
    /**
     * Renders at the drawable's intrinsic size; setBounds is needed because a Drawable draws into
     * its bounds. Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones get RGB_565 at
     * half the memory per pixel.
     */
    public static Bitmap drawableToBitmap(Drawable drawable)
    {
        if (drawable == null)
            return null;
        
        Bitmap bitmap = null;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
    
    public static Drawable bitmapToDrawable(Bitmap bitmap)
    {
        if (bitmap == null)
            return null;
        // The drawable wraps this same bitmap instance, so recycling the bitmap affects the
        // drawable too.
        Drawable drawable = new BitmapDrawable(bitmap);
        return drawable;
    }
    
    /**
     * Masks the bitmap to a rounded rectangle: an opaque rounded rect is drawn on a transparent
     * ARGB canvas, then SRC_IN draws the source only where that shape has alpha, leaving the
     * corners transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius)
    {
        
        if (bitmap == null)
        {
            return null;
        }
        
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        
        Paint paint = new Paint();
        final Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rectSrc);
        
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // Only the alpha of this colour matters; SRC_IN replaces its colour with the source
        // pixels.
        paint.setColor((int) 0xff424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        
        // Set only after the shape is drawn, because the shape itself must be painted normally to
        // act as the mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rectSrc, rectSrc, paint);
        return output;
    }
    
    /**
     * Returns a new bitmap borderWidth larger on every side: the whole target is filled with
     * boderColor and the source is drawn unscaled into the inner rectangle. E.g. 100x80 with
     * border 5 gives 110x90 with the image at (5,5)-(105,85). A border below 1 returns the same
     * input object, not a copy.
     */
    public static Bitmap getBorderBitmap(Bitmap bitmap, int borderWidth, int boderColor)
    {
        if (bitmap == null)
        {
            return null;
        }
        if (borderWidth < 1)
        {
            return bitmap;
        }
        
        Bitmap targetBitmap = Bitmap.createBitmap(bitmap.getWidth() + 2 * borderWidth, bitmap.getHeight() + 2 * borderWidth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect rectDst = new Rect(borderWidth, borderWidth, targetBitmap.getWidth() - borderWidth, targetBitmap.getHeight() - borderWidth);
        
        Paint paint = new Paint();
        paint.setColor(boderColor);
        canvas.drawRect(0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), paint);
        // rectDst has the source's exact size, so this is a 1:1 copy with no scaling.
        canvas.drawBitmap(bitmap, rectSrc, rectDst, null);
        
        return targetBitmap;
    }
    
    /**
     * Picks up to count distinct integers from leftRange..rightRange inclusive by drawing
     * positions from a shrinking list, so no value repeats; the TreeSet yields them in ascending
     * order. An inverted range gives an empty set, and the loop stops early once the pool is
     * empty.
     */
    private static TreeSet<Integer> getRandomIndexs(int leftRange, int rightRange, int count)
    {
        TreeSet<Integer> targetIndex = new TreeSet<>();
        if (leftRange > rightRange)
        {
            return targetIndex;
        }
        
        LinkedList<Integer> indexsTemp = new LinkedList<>();
        for (int i = leftRange;i <= rightRange;i++)
        {
            indexsTemp.add(i);
        }
        
        targetIndex = new TreeSet<>();
        for (int i = 0;i < count;i++)
        {
            if (indexsTemp.size() == 0)
            {
                break;
            }
            
            // Truncation maps the product into 0..bound-1, or to 0 when the bound is 0; e.g. range
            // 0..0 takes index 0, after which the pool is empty and the loop ends with {0}.
            int tempIndex = (int) (Math.random() * (rightRange - leftRange - i));
            targetIndex.add(indexsTemp.get(tempIndex));
            // remove(int) removes by position, not value, so the chosen element leaves the pool
            // and cannot be drawn twice.
            indexsTemp.remove(tempIndex);
        }
        return targetIndex;
    }
    
    /**
     * Decodes up to three randomly chosen files from albumPath, scales each to an imageHeight
     * square and lays them in a row on a band of imageBgColor starting at paddingTop, with
     * imageBgHeight as the gap around images. Returns null when imageBgHeight is below 1, the
     * directory lists nothing, or the first chosen file does not decode.
     */
    public static Bitmap getRandomAlbumBitmap(int imageBgHeight, int imageBgColor, int imageHeight, int paramWidth, int paramHeight, int paddingTop, String albumPath)
    {
        int COUNT = 3;
        Bitmap[] bitmaps = new Bitmap[COUNT];
        
        if (imageBgHeight < 1)
        {
            return null;
        }
        
        File dirFile = new File(albumPath);
        File[] files = dirFile.listFiles();
        if (files == null || files.length <= 0)
        {
            return null;
        }
        
        // Indices come back ascending, so bitmaps[0] holds the lowest-numbered chosen file.
        TreeSet<Integer> randomIndexs = getRandomIndexs(0, files.length - 1, COUNT);
        if (randomIndexs.size() == 0)
        {
            return null;
        }
        int index = -1;
        for (Integer integer : randomIndexs)
        {
            index++;
            // decodeFile gives null for a file that is not an image, and zoomBitmap passes that
            // null through.
            Bitmap tempImage = BitmapFactory.decodeFile(files[integer].getAbsolutePath());
            bitmaps[index] = zoomBitmap(tempImage, imageHeight, imageHeight);
        }
        
        if (bitmaps[0] == null)
        {
            return null;
        }
        // With fewer than three decoded images, missing slots reuse an earlier bitmap, so one
        // picture can appear more than once.
        if (bitmaps[1] == null)
        {
            bitmaps[1] = bitmaps[0];
        }
        if (bitmaps[2] == null)
        {
            bitmaps[2] = bitmaps[1];
        }
        
        // Width of the second and third slots: what remains of paramWidth after four gaps and one
        // full image, halved. E.g. width 240, gap 10, image 100 gives (240-40-100)/2 = 50, placing
        // images at x 10-110, 120-170 and 180-230 with a 10 px right margin.
        int imageOffset = (paramWidth - 4 * imageBgHeight - imageHeight) / 2;
        
        Bitmap targetBitmap = Bitmap.createBitmap(paramWidth, paramHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        
        Paint paint = new Paint();
        paint.setColor(imageBgColor);
        Rect rectBg = new Rect(0, paddingTop, paramWidth, paramHeight);
        canvas.drawRect(rectBg, paint);
        
        // The first image is drawn whole, one gap in from the left and one gap below paddingTop.
        Rect rect01 = new Rect(0, 0, imageHeight, imageHeight);
        Rect rect02 = new Rect(imageBgHeight, paddingTop + imageBgHeight, imageBgHeight + imageHeight, paddingTop + imageBgHeight + imageHeight);
        
        // Source rects 03 and 05 start at the image's horizontal centre and are imageOffset wide,
        // drawn 1:1 into same-sized destinations, so the second and third images show as cropped
        // strips, not scaled.
        Rect rect03 = new Rect(imageHeight / 2, 0, imageHeight / 2 + imageOffset, imageHeight);
        Rect rect04 = new Rect(imageBgHeight * 2 + imageHeight, paddingTop + imageBgHeight, imageBgHeight * 2 + imageHeight + imageOffset, paddingTop + imageBgHeight + imageHeight);
        
        Rect rect05 = new Rect(imageHeight / 2, 0, imageHeight / 2 + imageOffset, imageHeight);
        Rect rect06 =
                new Rect(imageBgHeight * 3 + imageHeight + imageOffset, paddingTop + imageBgHeight, imageOffset * 2 + (imageBgHeight * 3 + imageHeight), paddingTop + imageBgHeight + imageHeight);
        
        canvas.drawBitmap(bitmaps[0], rect01, rect02, null);
        canvas.drawBitmap(bitmaps[1], rect03, rect04, null);
        canvas.drawBitmap(bitmaps[2], rect05, rect06, null);
        
        // Frees the scaled sources once drawn; the returned bitmap has its own pixels.
        bitmaps[0].recycle();
        bitmaps[1].recycle();
        bitmaps[2].recycle();
        
        return targetBitmap;
    }
    
    /**
     * Same layout as getRandomAlbumBitmap but from caller bitmaps, with the band cut to the used
     * width: one image uses 2*gap+image, two use 3*gap+image+offset, three use all of paramWidth.
     * An array longer than three matches no case and returns null. The caller's bitmaps are
     * recycled, so they must not be used afterwards.
     */
    public static Bitmap getAlbumBitmap(Bitmap[] bitmaps, int imageBgHeight, int imageBgColor, int imageHeight, int paramWidth, int paramHeight, int paddingTop)
    {
        if (bitmaps == null || bitmaps.length <= 0 || bitmaps[0] == null)
        {
            return null;
        }
        
        int imageOffset;
        Bitmap targetBitmap = null;
        Canvas canvas = null;
        Rect rectBg = null;
        switch (bitmaps.length)
        {
            case 1:
            {
                targetBitmap = Bitmap.createBitmap(paramWidth, paramHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(targetBitmap);
                
                Paint paint = new Paint();
                paint.setColor(imageBgColor);
                rectBg = new Rect(0, paddingTop, imageBgHeight * 2 + imageHeight, paramHeight);
                canvas.drawRect(rectBg, paint);
                
                Rect rect01 = new Rect(0, 0, imageHeight, imageHeight);
                Rect rect02 = new Rect(imageBgHeight, paddingTop + imageBgHeight, imageBgHeight + imageHeight, paddingTop + imageBgHeight + imageHeight);
                Bitmap drawBitmap = zoomBitmap(bitmaps[0], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect01, rect02, null);
                
                // Ownership of the caller's bitmap ends here; only the composed result stays
                // valid.
                bitmaps[0].recycle();
                
                break;
            }
            case 2:
            {
                imageOffset = (paramWidth - 4 * imageBgHeight - imageHeight) / 2;
                targetBitmap = Bitmap.createBitmap(paramWidth, paramHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(targetBitmap);
                
                Paint paint = new Paint();
                paint.setColor(imageBgColor);
                rectBg = new Rect(0, paddingTop, imageBgHeight * 3 + imageHeight + imageOffset, paramHeight);
                canvas.drawRect(rectBg, paint);
                
                Rect rect01 = new Rect(0, 0, imageHeight, imageHeight);
                Rect rect02 = new Rect(imageBgHeight, paddingTop + imageBgHeight, imageBgHeight + imageHeight, paddingTop + imageBgHeight + imageHeight);
                
                Rect rect03 = new Rect(imageHeight / 2, 0, imageHeight / 2 + imageOffset, imageHeight);
                Rect rect04 = new Rect(imageBgHeight * 2 + imageHeight, paddingTop + imageBgHeight, imageBgHeight * 2 + imageHeight + imageOffset, paddingTop + imageBgHeight + imageHeight);
                
                Bitmap drawBitmap = zoomBitmap(bitmaps[0], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect01, rect02, null);
                
                drawBitmap = zoomBitmap(bitmaps[1], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect03, rect04, null);
                
                bitmaps[0].recycle();
                bitmaps[1].recycle();
                break;
            }
            
            case 3:
            {
                imageOffset = (paramWidth - 4 * imageBgHeight - imageHeight) / 2;
                
                targetBitmap = Bitmap.createBitmap(paramWidth, paramHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(targetBitmap);
                
                Paint paint = new Paint();
                paint.setColor(imageBgColor);
                rectBg = new Rect(0, paddingTop, paramWidth, paramHeight);
                canvas.drawRect(rectBg, paint);
                
                Rect rect01 = new Rect(0, 0, imageHeight, imageHeight);
                Rect rect02 = new Rect(imageBgHeight, paddingTop + imageBgHeight, imageBgHeight + imageHeight, paddingTop + imageBgHeight + imageHeight);
                
                Rect rect03 = new Rect(imageHeight / 2, 0, imageHeight / 2 + imageOffset, imageHeight);
                Rect rect04 = new Rect(imageBgHeight * 2 + imageHeight, paddingTop + imageBgHeight, imageBgHeight * 2 + imageHeight + imageOffset, paddingTop + imageBgHeight + imageHeight);
                
                Rect rect05 = new Rect(imageHeight / 2, 0, imageHeight / 2 + imageOffset, imageHeight);
                Rect rect06 = new Rect(imageBgHeight * 3 + imageHeight + imageOffset, paddingTop + imageBgHeight, imageOffset * 2 + (imageBgHeight * 3 + imageHeight), paddingTop + imageBgHeight + imageHeight);
                
                Bitmap drawBitmap = zoomBitmap(bitmaps[0], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect01, rect02, null);
                
                drawBitmap = zoomBitmap(bitmaps[1], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect03, rect04, null);
                
                drawBitmap = zoomBitmap(bitmaps[2], imageHeight, imageHeight);
                canvas.drawBitmap(drawBitmap, rect05, rect06, null);
                
                bitmaps[0].recycle();
                bitmaps[1].recycle();
                bitmaps[2].recycle();
                break;
            }
        }
        
        return targetBitmap;
    }
    
    /**
     * Builds a bitmap one and a half times as tall: the original on top, a 4 px strip, then the
     * lower half flipped vertically and faded by a gradient. E.g. 200x100 becomes 200x150 with the
     * reflection starting at y=104.
     */
    public static Bitmap createReflectionImageWithOrigin(Bitmap originImage)
    {
        int reflectionGap = 4;
        
        int width = originImage.getWidth();
        int height = originImage.getHeight();
        
        Matrix matrix = new Matrix();
        // Mirrors vertically, so taking the lower half through this matrix yields it upside down,
        // as a reflection.
        matrix.preScale(1, -1);
        
        Bitmap reflectionImage =
                Bitmap.createBitmap(originImage, 0, height / 2, width, height / 2, matrix, false);
        
        Bitmap bitmapWithReflection =
                Bitmap.createBitmap(width, (height + height / 2), Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(bitmapWithReflection);
        canvas.drawBitmap(originImage, 0, 0, null);
        
        Paint defaultPaint = new Paint();
        // A default Paint is opaque black, so the gap between image and reflection is a black
        // strip.
        canvas.drawRect(0, height, width, height + reflectionGap, defaultPaint);
        
        canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);
        
        // DST_IN keeps the pixels already drawn and scales their alpha by the gradient's, fading
        // the reflection from about 0x70 alpha at the original's bottom edge toward fully
        // transparent lower down.
        Paint paint = new Paint();
        LinearGradient shader =
                new LinearGradient(0,
                        originImage.getHeight(),
                        0,
                        bitmapWithReflection.getHeight() + reflectionGap,
                        0x70ffffff,
                        0x00ffffff,
                        Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        
        canvas.drawRect(0, height, width, bitmapWithReflection.getHeight()
                + reflectionGap, paint);
        
        return bitmapWithReflection;
    }
    
    /**
     * Writes the bitmap at quality 100 in the given format, creating parent folders first. Returns
     * false for a null bitmap, an empty path, a path that is an existing directory, or when the
     * file cannot be opened or closed.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format)
    {
        if (bitmap == null || TextUtils.isEmpty(path))
        {
            return false;
        }
        
        boolean isSuccess = false;
        File file = new File(path);
        if (file.isDirectory())
        {
            file.mkdirs();
            return isSuccess;
        }
        // Creates missing parent folders so FileOutputStream can create the file.
        file.getParentFile().mkdirs();
        FileOutputStream fileStream = null;
        try
        {
            fileStream = new FileOutputStream(path);
            // Quality 100 is the top JPEG setting; lossless PNG ignores it.
            bitmap.compress(format, 100, fileStream);
            isSuccess = true;
        }
        catch (FileNotFoundException e)
        {
            isSuccess = false;
        }
        finally
        {
            try
            {
                if (fileStream != null)
                {
                    fileStream.close();
                }
            }
            catch (IOException e1)
            {
                // A failure while closing overrides an earlier success and reports false.
                return false;
            }
        }
        return isSuccess;
    }
    
    /**
     * Decodes the full image with no sampling; decodeFile returns null for a missing or unreadable
     * file.
     */
    public static Bitmap readBitmap(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
    
    /**
     * Re-encodes as JPEG at quality 80 in memory and decodes the bytes again, so the result
     * carries JPEG artefacts and loses alpha; pixel size and memory use stay the same, only the
     * compressed form is smaller.
     */
    public static Bitmap reduceImageSize(Bitmap inputBitmap)
    {
        int quality = 80;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        inputBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        byte[] result = output.toByteArray();
        return BitmapFactory.decodeStream(new ByteArrayInputStream(result));
    }
    
    /**
     * Returns a power-of-two inSampleSize from bounds already filled by a bounds-only decode.
     * Local width holds outHeight and is checked against reqHeight, and height holds outWidth
     * against reqWidth. It doubles while half of each side, divided by the current sample, stays
     * above its target. E.g. 4000 wide, 3000 high, target 1000x1000: 1500 and 2000 both exceed
     * 1000, giving 2; 1500/2 = 750 does not, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;
        
        if (width > reqHeight || height > reqWidth)
        {
            int widthRadio = width / 2;
            int heightRadio = height / 2;
            while ((widthRadio / inSampleSize) > reqHeight
                    && (heightRadio / inSampleSize) > reqWidth)
            {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    
    /**
     * Two-pass decode from a file path: bounds only, then pixels with the computed sample size. A
     * caller-supplied options object is changed in place and keeps inSampleSize and the out fields
     * afterwards; null creates a fresh one.
     */
    public static Bitmap decodeSampledBitmapFromResource(String filePath,
                                                         int reqWidth,
                                                         int reqHeight,
                                                         BitmapFactory.Options options)
    {
        if (options == null)
        {
            options = new BitmapFactory.Options();
        }
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        
        // Must be cleared, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap map = BitmapFactory.decodeFile(filePath, options);
        
        return map;
    }
    
    /**
     * Same stretch as zoomBitmap, with double sizes cast to float and no null check.
     */
    public static Bitmap zoomImage(Bitmap bm, double newWidth, double newHeight)
    {
        float width = bm.getWidth();
        float height = bm.getHeight();
        
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        
        Bitmap resizedBitmap =
                Bitmap.createBitmap(bm, 0, 0, (int) width, (int) height, matrix, true);
        return resizedBitmap;
    }
    
    /**
     * Masks into a circle whose diameter is the shorter side, centred at (radius, radius), so on a
     * non-square image the circle sits at the top left and the rest stays transparent while the
     * output keeps the full size. E.g. 300x200 gives radius 100 centred at (100,100).
     */
    public static Bitmap createCircleImage(Bitmap bitmap)
    {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int mLen = width > height ? height : width;
        int radius = mLen / 2;
        
        Bitmap squareBitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squareBitmap);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        
        return squareBitmap;
    }
    
    /**
     * Returns any whole sample size, not only powers of two: it starts from the rounded smaller of
     * the two ratios, then increments until the sampled pixel count is at most twice
     * reqWidth*reqHeight and isBitmapOverSize is false. E.g. 4000 wide, 3000 high, target
     * 1000x1000: ratios 3.0 and 4.0 give 3, and 12,000,000/9 is about 1,333,333, under 2,000,000,
     * so 3 is returned.
     */
    public static int calculateImageSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;
        if (width > reqHeight || height > reqWidth)
        {
            float sampleY = (float) width / reqHeight;
            float sampleX = (float) height / reqWidth;
            int sample = Math.round(sampleY >= sampleX ? sampleX : sampleY);
            inSampleSize = sample > 0 ? sample : 1;
            
            final float maxFullSampleSize = reqWidth * reqHeight * 2;
            float fullSize = height * width;
            while (fullSize / (inSampleSize * inSampleSize) > maxFullSampleSize || isBitmapOverSize(inSampleSize, height, width))
            {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }
    
    /**
     * Reports whether either side, divided by size, exceeds 4096 (1024 << 2). Sizes above 2 are
     * first rounded down to even, e.g. 5 becomes 4, so a side of 20000 gives 5000 and reports
     * oversize.
     */
    public static boolean isBitmapOverSize(int size, int height, int width)
    {
        if (size > 2)
        {
            size = size / 2 * 2;
        }
        final int maxSize = 1024 << 2;
        height = height / size;
        width = width / size;
        
        return width > maxSize || height > maxSize;
    }
    
    /**
     * Same two-pass decode as decodeSampledBitmapFromResource, with fresh options and a check that
     * the path is non-empty and exists. An OutOfMemoryError in the full decode is caught after a
     * GC request, leaving map null; with adapt set, that null passes through rorateBitmap
     * unchanged.
     */
    public static Bitmap decodeSampledBitmapFile(String filePath, int dstWidth, int dstHeight, boolean adapt)
    {
        if (filePath == null || filePath.length() == 0)
            return null;
        File pictureFile = new File(filePath);
        if (!pictureFile.exists())
            return null;
        
        Bitmap map = null;
        
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictureFile.getPath(), options);
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        options.inJustDecodeBounds = false;
        
        try
        {
            map = BitmapFactory.decodeFile(pictureFile.getPath(), options);
        }
        catch (OutOfMemoryError e)
        {
            System.gc();
        }
        
        if (adapt)
        {
            map = rorateBitmap(filePath, map);
        }
        return map;
    }
    
    /**
     * Reads the EXIF orientation of filePath and returns a new bitmap turned by 90, 180 or 270
     * degrees, or for TRANSPOSE rotated 90 then mirrored horizontally; other tag values keep an
     * identity matrix. Any exception, such as an unreadable file or null bitmap, returns the input
     * unchanged.
     */
    public static Bitmap rorateBitmap(String filePath, Bitmap bitmap)
    {
        try
        {
            ExifInterface exif = new ExifInterface(filePath);
            int degrees = 0;
            int angle = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Bitmap adaptBitmap = bitmap;
            Matrix matrix = new Matrix();
            switch (angle)
            {
                case ExifInterface.ORIENTATION_NORMAL:
                    degrees = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
            }
            // Applied in every case; for TRANSPOSE degrees stays 0, so the matrix built above is
            // kept as is.
            matrix.postRotate(degrees);
            adaptBitmap = Bitmap.createBitmap(adaptBitmap,
                    0,
                    0,
                    adaptBitmap.getWidth(),
                    adaptBitmap.getHeight(),
                    matrix,
                    false);
            return adaptBitmap;
        }
        catch (Exception e)
        {
        }
        return bitmap;
    }
}
